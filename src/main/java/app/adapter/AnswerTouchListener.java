/*
 * Turns a finger lift on an answer option into a click on that option's root layout and ignores
 * moves. It always returns false, so the touch is never consumed and the view's own touch handling
 * still runs.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public final class AnswerTouchListener implements View.OnTouchListener {

 public final  TestOptionAdapter2.OptionViewHolder holder;
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
       TestOptionAdapter2.OptionViewHolder optionHolder = holder;

       if(event.getAction()!= MotionEvent.ACTION_MOVE) {
           if(event.getAction()==MotionEvent.ACTION_UP) {
               ((LinearLayout)optionHolder.binding.root).performClick();
           }
       }


        return false;
    }

    public AnswerTouchListener(TestOptionAdapter2.OptionViewHolder holder) {
        this.holder = holder;
    }
}
