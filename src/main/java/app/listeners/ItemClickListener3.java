/*
 * Handles a click by dispatching on a type code fixed at construction: type 0 sends the position
 * to a live player activity as a quiz answer, type 1 opens the store screen for the product at
 * that position in a product adapter, and any other type selects that option in a quiz fragment.
 * The target is cast by type, so each type must be paired with the matching object.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.adapter.ProductAdapter;
import app.ui.fragments.QuizFragment;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.StoreActivity;

public final class ItemClickListener3 implements View.OnClickListener {

    public final int type;

    public final Object target;

    public final int position;

    @Override
    public final void onClick(View view) {

        switch (this.type) {

            case 0:
                {
                    LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.target;

                    livePlayer2Activity.onQuizAnswerSelected(this.position);

                    return;
                }

            case 1:
                {
                    ProductAdapter adapter = (ProductAdapter) this.target;

                    Intent intent = new Intent(adapter.context, StoreActivity.class);

                    intent.putExtra("data", adapter.products.get(this.position));

                    adapter.context.startActivity(intent);

                    return;
                }

            default:
                {
                    QuizFragment fragment = (QuizFragment) this.target;

                    fragment.selectOption(this.position);
                }

        }

    }

    public ItemClickListener3(Object target, int position, int type) {

        this.type = type;

        this.target = target;

        this.position = position;

    }

}
