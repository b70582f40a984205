package jp.albelio.fontstamp.handlers;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows the stamp's picture, held as encoded image bytes, in the binding's ImageView.
 */
public class ImageViewBindingUtils {

    /**
     * Null bytes leave the view without a picture.
     */
    public static void loadImage(ImageView imageView, byte[] imageBlob) {
        if (imageBlob == null) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(imageBlob, 0, imageBlob.length));
        }
    }
}
