/*
 * Shows the uploaded picture, then asks InstantDoubtsViewModel for similar questions. The answer
 * comes back through setSimilarQuestions, which sets the heading and feeds the adapter. A tap on a
 * row reaches onDoubtSelected, which asks for that match's answer using the stored questionId, and
 * setAnswer opens the answer screen. questionId is set in the same call that fills the rows,
 * before they are submitted.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;
import com.tornevo.core.model.InstantDoubtsRequestBody;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.adapter.InstantDoubtsAdapter;
import app.listeners.PurchaseActivity;
import app.views.AnswerView;
import utils.AppUtils;

/**
 * The answers to a question the user uploaded as a picture (extra "imageUrl", from
 * UploadImageActivity or TimerActivity): the instant-doubts service matches it with answered
 * questions, listed here; the one chosen opens its answer in InstantDoubtsAnswerActivity.
 */
public class InstantDoubtsActivity extends PurchaseActivity implements AnswerView, InstantDoubtsAdapter.DoubtClickListener {

    public InstantDoubtsViewModel viewModel;
    public InstantDoubtsAdapter adapter;
    public TextView heading;
    /** The uploaded question's id, the parent of the answers asked for. */
    public String questionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_doubts);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Instant doubts");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // The same URL is both displayed here and sent as the request body below.
        Glide.with(this).load(imageUrl).into((ImageView) findViewById(R.id.uploaded_image));
        heading = findViewById(R.id.heading);
        adapter = new InstantDoubtsAdapter(this);
        RecyclerView list = findViewById(R.id.similar_questions);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        // This activity is the AnswerView callback, so the results return to setSimilarQuestions
        // and setAnswer.
        viewModel.getSimilarQuestions(this, new InstantDoubtsRequestBody(imageUrl));
    }

    @Override
    public void setSimilarQuestions(InstantDoubtsData data) {
        questionId = data.getQuestionId();
        List<MatchedQuestion> matched = data.getMatchedQuestions();
        // A null or empty match list changes only the heading text. Submitting it still clears any
        // rows shown before.
        heading.setText(AppUtils.isNullOrEmpty(matched) ? "No answer found for this question" : "Answers to questions like yours");
        adapter.differ.submitList(matched);
    }

    @Override
    public void onDoubtSelected(MatchedQuestion item) {
        // The request needs two ids: the uploaded question's id and the chosen match's id.
        viewModel.getAnswerByQuestionId(this, questionId, item.getQuestionId());
    }

    @Override
    public void setAnswer(InstantDoubtsAnswerModel answer) {
        // A null answer keeps the user on this list and shows a short toast.
        if (answer == null) {
            Toast.makeText(this, "Answer not available", Toast.LENGTH_SHORT).show();
            return;
        }
        // putExtra accepts the answer model only as a Serializable or Parcelable value, so the
        // model has to be one of those.
        startActivity(new Intent(this, InstantDoubtsAnswerActivity.class).putExtra("answer", answer));
    }

    /** This screen uploads nothing. */
    @Override
    public void onUploadResult(boolean flag, String text, Object object) {
    }
}
