/*
 * View click listener that forwards the stored RichContentArticleActivity and the clicked view to
 * RichContentArticleActivity.closeActivity, with static counters advanced before and after.
 */
package app;

import android.view.View;

import com.jaldara.emea.rich_content.article.presentation.RichContentArticleActivity;

public final class ArticleCloseClickListener implements View.OnClickListener {
    // Counters changed on every call; some values make the call throw.
    private static int seed;
    private static int state = 1;
    public final RichContentArticleActivity activity;

    public ArticleCloseClickListener(RichContentArticleActivity richContentArticleActivity) {
        this.activity = richContentArticleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = seed + 75;
        state = i % 128;
        // Both branches call closeActivity first, and the parity of seed + 75 only decides whether
        // a NullPointerException follows. With seed at its start value 0, i is 75 and the odd
        // branch runs.
        if (i % 2 != 0) {
            RichContentArticleActivity.closeActivity(this.activity, view);
        } else {
            RichContentArticleActivity.closeActivity(this.activity, view);
            // Throws NullPointerException on purpose.
            Object obj = null;
            obj.hashCode();
        }
        int i5 = seed + 65;
        state = i5 % 128;
        int i6 = i5 % 2;
    }
}
