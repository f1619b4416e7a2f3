/*
 * Wraps an AnimatedImage as a ValueHolder, taking its class and size from the image. recycle stops
 * the image before recycling it, and initialize prepares its frame bitmap for drawing.
 */
package o;

public class AnimatedImageHolder extends ValueHolder<AnimatedImage> {
    public AnimatedImageHolder(AnimatedImage image) {
        super(image);
    }

    @Override
    public Class<AnimatedImage> getValueClass() {
        return AnimatedImage.class;
    }

    @Override
    public int getSize() {
        return ((AnimatedImage) this.value).getSize();
    }

    @Override
    public void recycle() {
        ((AnimatedImage) this.value).stop();
        ((AnimatedImage) this.value).recycle();
    }

    @Override
    public void initialize() {
        ((AnimatedImage) this.value).getFrameBitmap().prepareToDraw();
    }
}
