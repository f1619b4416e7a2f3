/*
 * Picks a bit encoding for a byte array by keeping a set of candidate State objects and extending
 * each one byte by byte. The static tables give each of five modes' code for every byte value it
 * can represent, with 0 meaning none, and mark which mode pairs allow the addLatch step. encode
 * starts from State.EMPTY, adding an ECI value if a charset is given. It sends each single byte to
 * addCharacter and each recognised two-byte pair to addBinaryShift, pruning with removeDominated
 * after every step. Finally it renders the candidate with the fewest bits.
 */
package o;

import com.google.zxing.common.BitArray;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

public final class SegmentEncoder {
    /**
     * Listed in the same order as the mode numbers 0 to 4 that index the rows of charModes.
     */
    static final String[] MODE_NAMES = new String[] { "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT" };
    static final int[][] LATCH_TABLE;
    /**
     * charModes[mode][byte] is the code of that byte in that mode, or 0 when the mode cannot
     * represent it; the 256 columns cover every unsigned byte value.
     */
    private static final int[][] charModes;
    /**
     * Only whether an entry is non-negative is read here; it allows the addLatch candidate from
     * the row mode to the column mode.
     */
    static final int[][] shiftTable;
    private final byte[] input;
    private final Charset charset;

    static {
        LATCH_TABLE = new int[][] { { 0, 327708, 327710, 327709, 656318 }, { 590318, 0, 327710, 327709, 656318 }, { 262158, 590300, 0, 590301, 932798 }, { 327709, 327708, 656318, 0, 327710 }, { 327711, 656380, 656382, 656381, 0 } };
        charModes = new int[5][256];
        // Space is code 1 in modes 0, 1 and 2, and letters and digits follow from 2, so 'A' gets 2
        // and 'Z' gets 27.
        SegmentEncoder.charModes[0][32] = 1;
        for (int zI = 65; zI <= 90; ++zI) {
            SegmentEncoder.charModes[0][zI] = zI - 65 + 2;
        }
        SegmentEncoder.charModes[1][32] = 1;
        for (int zI = 97; zI <= 122; ++zI) {
            SegmentEncoder.charModes[1][zI] = zI - 97 + 2;
        }
        SegmentEncoder.charModes[2][32] = 1;
        for (int zI = 48; zI <= 57; ++zI) {
            SegmentEncoder.charModes[2][zI] = zI - 48 + 2;
        }
        // Comma and period get codes 12 and 13, right after '0' to '9' at 2 to 11.
        SegmentEncoder.charModes[2][44] = 12;
        SegmentEncoder.charModes[2][46] = 13;
        // Each entry's position is its code in mode 3, so the 32 at position 1 gives space code 1;
        // the leading 0 only writes 0 back to column 0.
        int[] mixedTable = { 0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, 64, 92, 94, 95, 96, 124, 126, 127 };
        for (int zI2 = 0; zI2 < mixedTable.length; ++zI2) {
            SegmentEncoder.charModes[3][mixedTable[zI2]] = zI2;
        }
        // Zero entries are skipped, so their positions are codes that no single byte maps to;
        // positions 2 to 5 are the pair codes that encode passes to addBinaryShift. A value listed
        // twice keeps its later position.
        int[] punctTable = { 0, 13, 0, 0, 0, 0, 33, 39, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 58, 59, 60, 61, 62, 63, 91, 93, 123, 125 };
        for (int zI2 = 0; zI2 < punctTable.length; ++zI2) {
            if (punctTable[zI2] > 0) {
                SegmentEncoder.charModes[4][punctTable[zI2]] = zI2;
            }
        }
        shiftTable = new int[6][6];
        for (int[] table : SegmentEncoder.shiftTable) {
            // Every pair starts at -1, meaning no addLatch step between those modes.
            Arrays.fill(table, -1);
        }
        SegmentEncoder.shiftTable[0][4] = 0;
        SegmentEncoder.shiftTable[1][4] = 0;
        SegmentEncoder.shiftTable[1][0] = 28;
        SegmentEncoder.shiftTable[3][4] = 0;
        SegmentEncoder.shiftTable[2][4] = 0;
        SegmentEncoder.shiftTable[2][0] = 15;
    }

    public SegmentEncoder(final byte[] input1, final Charset charset1) {
        super();
        this.input = input1;
        this.charset = charset1;
    }

    /**
     * Returns the encoding with the lowest bitCount, and Collections.min keeps the first of any
     * tie. For empty input the loop never runs and the starting state itself is rendered.
     */
    public BitArray encode() {
        int index = 0;
        State defaultState = State.EMPTY;

        // A charset with no ECI code fails before any byte is read; with no charset the starting
        // state carries no ECI.
        if (charset != null) {
            CharacterSetEci eci = CharacterSetEci.getCharacterSetECI(charset);
            if (eci == null) {
                throw new IllegalArgumentException("No ECI code for character set " + charset);
            }
            defaultState = defaultState.withEci(eci.getValue());
        }
        Collection<State> currentStates = Collections.singletonList(defaultState);

        while (index < this.input.length) {
            // Past the last byte next is 0, so a trailing '\r', '.', ',' or ':' never forms a
            // pair.
            int next = (index + 1 < this.input.length) ? this.input[index + 1] : 0;
            int currChar = this.input[index];
            int binaryShiftByteCount;
            // The pairs CR LF, ". ", ", " and ": " have a single punctuation code
            switch (currChar) {
                case '\r': {
                    binaryShiftByteCount = (next == '\n') ? 2 : 0;
                    break;
                }
                case '.': {
                    binaryShiftByteCount = (next == ' ') ? 3 : 0;
                    break;
                }
                case ',': {
                    binaryShiftByteCount = (next == ' ') ? 4 : 0;
                    break;
                }
                case ':': {
                    binaryShiftByteCount = (next == ' ') ? 5 : 0;
                    break;
                }
                default: {
                    binaryShiftByteCount = 0;
                    break;
                }
            }
            // A pair consumes two bytes, this increment plus the one at the bottom; for '.'
            // followed by a space the count is 3 and index moves on by 2.
            if (binaryShiftByteCount > 0) {
                currentStates = addBinaryShift(currentStates, index, binaryShiftByteCount);
                ++index;
            }
            else {
                currentStates = this.addCharacter(currentStates, index);
            }
            ++index;
        }
        final State minState = Collections.min(currentStates, new Comparator<State>() {
            @Override
            public int compare(final State a, final State b) {
                return a.bitCount() - b.bitCount();
            }
        });
        return minState.toBitArray(this.input);
    }

    /**
     * Extends every candidate by one byte, then prunes the union so that no kept candidate is
     * dominated by another.
     */
    private Collection<State> addCharacter(final Iterable<State> states, final int index) {
        final Collection<State> result = new LinkedList<>();
        for (final State state : states) {
            this.addCharacter(state, index, result);
        }
        return removeDominated(result);
    }

    private void addCharacter(final State state, final int index, final Collection<State> result) {
        // Masking with 0xFF maps the signed byte to 0..255, so bytes above 127 still index
        // charModes.
        final char ch = (char)(this.input[index] & 0xFF);
        // isDigit is true when the state's current mode has a code for the byte, whatever that
        // mode is.
        final boolean isDigit = SegmentEncoder.charModes[state.mode()][ch] > 0;
        State maybeState = null;
        for (int mode = 0; mode <= 4; ++mode) {
            final int charInMode = SegmentEncoder.charModes[mode][ch];
            if (charInMode > 0) {
                if (maybeState == null) {
                    maybeState = state.prefixAt(index);
                }
                // When the current mode already has the byte, add is tried only in that mode and
                // in mode 2; otherwise it is tried in every mode that has the byte.
                if (!isDigit || mode == state.mode() || mode == 2) {
                    result.add(maybeState.add(mode, charInMode));
                }
                // addLatch needs the current mode to lack the byte and shiftTable to allow the
                // step; for 'A' from mode 1 this gives both add(0, 2) and addLatch(0, 2).
                if (!isDigit && SegmentEncoder.shiftTable[state.mode()][mode] >= 0) {
                    result.add(maybeState.addLatch(mode, charInMode));
                }
            }
        }
        // A byte that the current mode cannot represent, including one in no mode at all, still
        // yields a finishAt candidate.
        if (state.binaryShiftLength() > 0 || SegmentEncoder.charModes[state.mode()][ch] == 0) {
            result.add(state.finishAt(index));
        }
    }

    private static Collection<State> addBinaryShift(final Iterable<State> states, final int index, final int count) {
        final Collection<State> result = new LinkedList<>();
        for (final State state : states) {
            addBinaryShift(state, index, count, result);
        }
        return removeDominated(result);
    }

    private static void addBinaryShift(final State state, final int index, final int count, final Collection<State> result) {
        State initialState = state.prefixAt(index);
        // add(4, count) is always offered, and addLatch(4, count) only when the state is not
        // already in mode 4.
        result.add(initialState.add(4, count));
        if (state.mode() != 4) {
            result.add(initialState.addLatch(4, count));
        }
        // The pairs for counts 3 and 4 can also be written in mode 2: 16 - 3 = 13 is
        // charModes[2]['.'] and 16 - 4 = 12 is charModes[2][','], each followed by 1, the space
        // code.
        if (count == 3 || count == 4) {
            State digitState = initialState.add(2, 16 - count).add(2, 1);
            result.add(digitState);
        }
        // With a binaryShiftLength already running, both bytes may instead be taken by finishAt at
        // index and index + 1.
        if (state.binaryShiftLength() > 0) {
            State binaryState = state.finishAt(index).finishAt(index + 1);

            result.add(binaryState);
        }
    }

    /**
     * Keeps only undominated candidates. A new state is dropped if a kept one dominates it;
     * otherwise it evicts every kept state it dominates and goes to the front.
     */
    private static Collection<State> removeDominated(final Iterable<State> states) {
        final Deque<State> result = new LinkedList<>();
        for (final State state : states) {
            boolean stateDominatedByResults = true;
            final Iterator<State> iterator = result.iterator();
            while (iterator.hasNext()) {
                final State retainedState = iterator.next();
                if (retainedState.dominates(state)) {
                    stateDominatedByResults = false;
                    break;
                }
                if (!state.dominates(retainedState)) {
                    continue;
                }
                iterator.remove();
            }
            if (stateDominatedByResults) {
                result.addFirst(state);
            }
        }
        return result;
    }
}
