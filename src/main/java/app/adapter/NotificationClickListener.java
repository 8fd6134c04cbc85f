/*
 * Turns a row tap into the action for its owner, casting owner by mode, so the owner passed in
 * must be of the type that mode expects or the click throws ClassCastException. Each branch reads
 * the row's item from the owner's list at click time, not when the listener was built, so that
 * list must still hold the stored position. Stored notifications go through openNotification,
 * which maps the notification's item type to an Intent and starts it from the adapter's activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NotificationModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TileType;

import app.ui.fragments.QuizFragment;

/**
 * Click on the row at position; mode picks the owner's type: 0 a book category, 1 a stored
 * notification, 2 a product's demo PDF, 3 a question in the test navigation list, 4 a quiz option
 * button (position is the option number).
 */
public final class NotificationClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 to 3 falls to the quiz branch, not only
     * 4.
     */
    public final int mode;
    public final Object owner;
    /**
     * Index into the owner's list, except in the quiz branch, where it is the option number handed
     * to selectOption.
     */
    public final int position;

    public NotificationClickListener(Object owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CategorizedBookAdapter adapter = (CategorizedBookAdapter) this.owner;
                adapter.listener.openSubCategory(adapter.categories.get(this.position).getCategory());
                return;
            }
            case 1: {
                NotificationAdapter adapter = (NotificationAdapter) this.owner;
                // The list item is cast to NotificationModel, so the adapter's list must hold one
                // at this position.
                openNotification(adapter, (NotificationModel) adapter.items.get(this.position));
                return;
            }
            case 2: {
                ProductAdapter adapter = (ProductAdapter) this.owner;
                ProductDataItem product = adapter.products.get(this.position);
                // The viewer gets the product's title and demo PDF address as the extras "title"
                // and "url".
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", product.getTitle());
                intent.putExtra("url", product.getDemoPdf());
                adapter.context.startActivity(intent);
                return;
            }
            case 3: {
                TestNavAdapter adapter = (TestNavAdapter) this.owner;
                TestNavModel question = adapter.items.get(this.position);
                // As in the question grid, a test that must be attempted in order ignores the jump.
                if (!"1".equals(adapter.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    // Question numbers are one-based, so the row at position 0 opens question 1.
                    adapter.activity.openQuestion(question.getSectionId(), question.getQuestionId(), this.position + 1);
                }
                return;
            }
            default: {
                // The default branch, reached by mode 4 and by any other unlisted mode.
                QuizFragment quizFragment = (QuizFragment) this.owner;
                quizFragment.selectOption(this.position);
                return;
            }
        }
    }

    /**
     * Opens what the notification points to, by its item type, as the splash screen does for a
     * tapped push: 1 a course, 2 a test series, 3 a video, 4 a web page, 7 a folder course, 8 a
     * tile's screen, 10 the time table. Other types open nothing.
     */
    private static void openNotification(NotificationAdapter adapter, NotificationModel notification) {
        Intent intent;
        int type;
        try {
            // A type that is not a decimal integer, including a null itemType, opens nothing,
            // since parseInt throws NumberFormatException for both.
            type = Integer.parseInt(notification.itemType);
        } catch (NumberFormatException e) {
            return;
        }
        switch (type) {
            case 1:
                intent = new Intent(adapter.activity, SliderCourseActivity.class);
                // The raw itemType string is passed on unchanged, so the course screen receives
                // "1" as its type.
                intent.putExtra("type", notification.itemType);
                intent.putExtra("id", notification.itemId);
                intent.putExtra("url", notification.url);
                break;
            case 2:
                intent = new Intent(adapter.activity, SliderTestSeriesActivity.class);
                intent.putExtra("type", notification.itemType);
                intent.putExtra("id", notification.itemId);
                break;
            case 3:
                intent = new Intent(adapter.activity, YoutubePlayer2Activity.class);
                intent.putExtra("title", notification.title);
                intent.putExtra("url", notification.url);
                break;
            case 4:
                intent = new Intent(adapter.activity, WebViewActivity.class);
                intent.putExtra("url", notification.url);
                break;
            case 7:
                intent = new Intent(adapter.activity, FolderNewCourseDetailActivity.class);
                intent.putExtra("type", notification.itemType);
                intent.putExtra("id", notification.itemId);
                break;
            case 8:
                // The target screen is chosen by the notification's tileType rather than by a
                // fixed activity class.
                intent = TileType.INSTANCE.getTileActivity(adapter.activity, notification.tileType);
                break;
            case 10:
                intent = new Intent(adapter.activity, TimeTableVideoActivity.class);
                break;
            default:
                return;
        }
        // Reached only by types 1, 2, 3, 4, 7, 8 and 10; every other type has already returned.
        adapter.activity.startActivity(intent);
    }
}
