package kg.nurtelecom.text_recognizer;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

/**
 * ImageView.setImageURI on a file goes through a file descriptor and an ImageDecoder form (SDK 35)
 * that Robolectric's shadows leave out; this shows the file as BitmapFactory reads it.
 */
@Implements(ImageView.class)
public class FileImageView extends ShadowView {

    @Implementation
    protected Drawable getDrawableFromUri(Uri uri) {
        return Drawable.createFromPath(uri.getPath());
    }
}
