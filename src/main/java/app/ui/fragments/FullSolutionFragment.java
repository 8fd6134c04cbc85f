/*
 * Shows the worked solution of one answered quiz question: the question, the correct option, the
 * chosen option when it differs, the HTML solution text and a Glide-loaded video image. The
 * question comes only through the one-argument constructor.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;

public final class FullSolutionFragment extends BaseFragment {

    /**
     * Stays null when the no-argument constructor is used; onViewCreated then binds the views but
     * fills none of them.
     */
    public QuizQuestionsModel model;
    public TextView questionText, solutionText, correctOptionText, wrongOptionText;
    public ImageView solutionVideoImage;

    public FullSolutionFragment() {
    }

    public FullSolutionFragment(QuizQuestionsModel model) {
        this.model = model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_solution, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        questionText = view.findViewById(R.id.question_text);
        solutionText = view.findViewById(R.id.solution_text);
        correctOptionText = view.findViewById(R.id.correct_option);
        wrongOptionText = view.findViewById(R.id.wrong_option);
        RelativeLayout youtubeButton = view.findViewById(R.id.youtube_button);
        solutionVideoImage = view.findViewById(R.id.video_image);
        if (model == null) {
            return;
        }
        questionText.setText(model.getQuestion());

		// Answer and selected option are compared as strings, so "2" and "2" match and the
		// wrong-option row is hidden.
		if (model.getAnswer().equals(model.getSelectedOption())) {
            wrongOptionText.setVisibility(View.GONE);

        } else {
            wrongOptionText.setVisibility(View.VISIBLE);
            // Option numbers are stored as digit strings and parsed here; getOptionText then maps
            // the number to the option's HTML.
            wrongOptionText.setText(Html.fromHtml(getOptionText(Integer.parseInt(model.getSelectedOption()))));

        }
        correctOptionText.setText(Html.fromHtml(getOptionText(Integer.parseInt(model.getAnswer()))));

        solutionText.setText(Html.fromHtml(model.getSolutionText()));

		// The solution video field is loaded as an image into solutionVideoImage.
		Glide.with(getContext())
					.load(model.getSolutionVideo())
					.into(solutionVideoImage);

    }

    /**
     * Numbers 1 to 4 return the matching option text; any other number, such as 0, returns
     * "Un-attempted".
     */
    public final String getOptionText(int optionNo) {
        String possibleAnswers = "";
        switch (optionNo) {
            case 1:
                possibleAnswers = model.getOption1();
                break;
            case 2:
                possibleAnswers = model.getOption2();
                break;
            case 3:
                possibleAnswers = model.getOption3();
                break;
            case 4:
                possibleAnswers = model.getOption4();
                break;
            default:
                possibleAnswers = "Un-attempted";
                break;
        }
        return possibleAnswers;
    }
}
