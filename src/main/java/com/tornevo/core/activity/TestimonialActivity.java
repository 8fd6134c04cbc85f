/*
 * Shows a testimonial form made of a text field and a rating bar, under a toolbar with a back
 * arrow. The submit button's clicks go to a ClickActionHandler built with this activity. When the
 * TestimonialListener callback clearForm runs, the form is emptied and a success toast is shown,
 * while setTestimonials ignores its list.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.ActionHandler;
import app.ui.binding.ToolbarBinding;
import listeners.TestimonialListener;
import app.listeners.ClickActionHandler;
import app.listeners.PurchaseActivity;

import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.TestimonialViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class TestimonialActivity extends PurchaseActivity implements TestimonialListener {
    public static final int DEFAULT_VALUE = 0;

    public ActionHandler binding;
    public TestimonialViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActionHandler.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(TestimonialViewModel.class);
        setContentView(binding.getLayout());
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.enabled).titleView);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().show();
        }
        ((Button) binding.second).setOnClickListener(new ClickActionHandler(this, 16));
    }

    @Override
    public final void setTestimonials(List<TestimonialsDataModel> list) {

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the screen directly, and the item is still passed on to the
        // superclass afterwards.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empties the text, drops its focus and sets the rating back to 0 so the form can be filled
     * again; the toast comes last as the success message.
     */
    @Override
    public final void clearForm() {
        ((EditText) binding.third).getText().clear();
        ((EditText) binding.third).clearFocus();
        ((RatingBar) binding.first).setRating(0.0f);
        Toast.makeText(this, "Successfully submitted", Toast.LENGTH_LONG).show();
    }
}
