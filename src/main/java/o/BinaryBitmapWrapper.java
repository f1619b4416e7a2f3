/*
 * Wraps an ImageBinarizer, delegating size and row queries to it and caching the black matrix
 * after its first successful computation. Rotation builds a new wrapper around a fresh binarizer
 * for the rotated source, so each instance keeps its own cache.
 */
package o;

import com.google.zxing.NotFoundException;

public final class BinaryBitmapWrapper {
    private PixelMatrix cachedMatrix;
    private final ImageBinarizer binarizer;

    public BinaryBitmapWrapper(ImageBinarizer binarizer) {
        // A null binarizer is rejected at once, so the delegating methods never dereference null.
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = binarizer;
    }

    public int getWidth() {
        return this.binarizer.getWidth();
    }

    public int getHeight() {
        return this.binarizer.getHeight();
    }

    public PixelRow getBlackRow(int i, PixelRow row) throws NotFoundException {
        return this.binarizer.getBlackRow(i, row);
    }

    public PixelMatrix getBlackMatrix() throws NotFoundException {
        // Computed lazily; a NotFoundException leaves the cache null, so the next call tries
        // again.
        if (this.cachedMatrix == null) {
            this.cachedMatrix = this.binarizer.getBlackMatrix();
        }
        return this.cachedMatrix;
    }

    public boolean isCropSupported() {
        return this.binarizer.getSource().isCropSupported();
    }

    public BinaryBitmapWrapper rotateCounterClockwise() {
        return new BinaryBitmapWrapper(this.binarizer.createBinarizer(this.binarizer.getSource().rotateCounterClockwise()));
    }

    @Override
    public String toString() {
        try {
            return getBlackMatrix().toString();
        } catch (NotFoundException e) {
            // toString never throws: if the matrix cannot be built, it returns an empty string.
            return "";
        }
    }
}
