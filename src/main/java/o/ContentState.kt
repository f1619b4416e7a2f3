/*
 * Represents content as one of three states, each wrapping a single value: information, an end
 * time, or flags. Every subclass bases equality and hash on that value alone, which keeps equals
 * and hashCode consistent.
 */
package o

sealed class ContentState {
    class InformationState(val information: Information) : ContentState() {
        // Flags are only created for information that is not ready yet.
        val flags: Flags? = if (InformationChecks.isReady(information))
            null
        else
            FlagsFactory.create().also { it.attach(information) }
        
        /**
         * Flags take no part in equality, so two states with equal information compare equal even
         * though each holds a different Flags.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InformationState) return false

            if (this.information != other.information) return false

            return true
        }
        
        override fun hashCode(): Int {
            return this.information.hashCode()
        }
    }
    
    class EndTimeState(val endTime: EndTime) : ContentState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EndTimeState) return false

            if (this.endTime != other.endTime) return false

            return true
        }
        
        override fun hashCode(): Int {
            return this.endTime.hashCode()
        }
    }
    
    class FlagsState(val flags: Flags): ContentState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlagsState) return false

            if (this.flags != other.flags) return false

            return true
        }
        
        override fun hashCode(): Int {
            return this.flags.hashCode()
        }
    }
}
