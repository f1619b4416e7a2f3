/*
 * Routes paste actions and drops into ReceiveContentCompat.performReceiveContent for views that
 * declare receive MIME types, only below API 31. Each entry returns true when it takes the event
 * and false to leave it alone. Drops need the hosting Activity, which requests drag-and-drop
 * permissions before the clip data is read.
 */
package app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

final class ReceiveContentHelper {
    static boolean handleTextAction(TextView textView, int textOperationId) {
        ClipData clip = null;
        // Returns false on API 31 and above, for views with no receive MIME types, and for any
        // action other than paste or paste-as-plain-text.
        if (Build.VERSION.SDK_INT >= 31 || ReceiveContentCompat.getReceiveContentMimeTypes(textView) == null || (textOperationId != android.R.id.paste && textOperationId != android.R.id.pasteAsPlainText)) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) textView.getContext().getSystemService("clipboard");
        if (clipboard != null) {
            clip = clipboard.getPrimaryClip();
        }
        // An empty or unavailable clipboard still returns true, so the paste is consumed with
        // nothing delivered.
        if (clip != null && clip.getItemCount() > 0) {
            // The flag is 1 for paste-as-plain-text and 0 for paste.
            ReceiveContentCompat.performReceiveContent(textView, new Mapper.Stub(clip, 1).setFlags(textOperationId != android.R.id.paste ? 1 : 0).build());
        }
        return true;
    }

    static boolean handleDrop(View view, DragEvent event) {
        // Drag events that carry local state are refused here.
        if (Build.VERSION.SDK_INT >= 31 || event.getLocalState() != null || ReceiveContentCompat.getReceiveContentMimeTypes(view) == null) {
            return false;
        }
        Activity activity = findActivity(view);
        if (activity != null) {
            // For action 1 only non-TextView views return true; action 3 is dispatched by view
            // type, and any other action returns false.
            if (event.getAction() == 1) {
                return !(view instanceof TextView);
            }
            if (event.getAction() == 3) {
                return view instanceof TextView ? DragDropHandler.handleDropOnTextView(event, (TextView) view, activity) : DragDropHandler.handleDropOnView(event, view, activity);
            } else {
                return false;
            }
        }
        Log.i("ReceiveContent", "Can't handle drop: no activity: view=" + view);
        return false;
    }

    static Activity findActivity(View view) {
        // Walks the ContextWrapper chain through getBaseContext; reaching a context that is not a
        // wrapper ends the search with null.
        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    static final class DragDropHandler {
        static boolean handleDropOnTextView(DragEvent event, TextView textView, Activity activity) {
            activity.requestDragAndDropPermissions(event);
            int offsetForPosition = textView.getOffsetForPosition(event.getX(), event.getY());
            // The batch edit groups the cursor move and the insert; finally makes sure
            // endBatchEdit runs even if receiving throws.
            textView.beginBatchEdit();
            try {
                Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
                ReceiveContentCompat.performReceiveContent(textView, new Mapper.Stub(event.getClipData(), 3).build());
            } finally {
                textView.endBatchEdit();
            }
            return true;
        }

        static boolean handleDropOnView(DragEvent event, View view, Activity activity) {
            activity.requestDragAndDropPermissions(event);
            ReceiveContentCompat.performReceiveContent(view, new Mapper.Stub(event.getClipData(), 3).build());
            return true;
        }
    }
}
