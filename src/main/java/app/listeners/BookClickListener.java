/*
 * Handles a click by dispatching on a type code fixed at construction: type 0 passes the stored
 * position to a live player activity as a quiz answer, and every other type shares the product at
 * that position from a product adapter. The target is cast according to the type, so type and
 * target must be paired correctly when the listener is created.
 */
package app.listeners;

import android.view.View;

import app.adapter.ProductAdapter;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.model.DynamicLinkModel;

import config.AppConfig;

public final class BookClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public final int position;

    @Override
    public final void onClick(View view) {

        switch (this.type) {

            default:
                {
                    ProductAdapter adapter = (ProductAdapter) this.target;

                    if (AppConfig.isDynamicLinkEnabled()) {

                        // The product is looked up by position at click time, so the adapter's
                        // list must still hold an item at that index.
                        adapter.listener.requestDynamicLink(new DynamicLinkModel(adapter.products.get(this.position).getId(), adapter.products.get(this.position).getTitle(), "books",
                                adapter.products.get(this.position).getImage()));

                    } else {

                        adapter.listener.shareCourse(adapter.products.get(this.position).getTitle());

                    }

                    return;
                }

            case 0:
                {
                    LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.target;

                    livePlayer2Activity.onQuizAnswerSelected(this.position);
                }

        }

    }

    public BookClickListener(Object target, int position, int type) {

        this.type = type;

        this.target = target;

        this.position = position;

    }

}
