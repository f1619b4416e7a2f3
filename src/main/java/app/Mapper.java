/*
 * Single-method contract that turns a value of type P into type R.
 */
package app;

import android.content.ClipData;
import androidx.core.view.ContentInfoCompat;

public interface Mapper<P, R> {
    R map(P p);

    /** Builds the content of a clip from a source (1 clipboard, 3 drag and drop) with flags (1 plain text). */
    final class Stub {
        private final ContentInfoCompat.Builder builder;

        public Stub(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        public Stub setFlags(int flags) {
            builder.setFlags(flags);
            return this;
        }

        public ContentInfoCompat build() {
            return builder.build();
        }
    }
}
