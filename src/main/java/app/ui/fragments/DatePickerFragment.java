/*
 * Collects an offline test registration in a form model whose fields follow the screen's controls
 * as they change. Text fields store their trimmed text, and spinners store the chosen entry or an
 * empty string for the prompt. The birth date field takes no typing: onDateSet writes the picked
 * date into it, and its watcher then stores that text too. The submit click goes to a dispatcher
 * with this fragment. onSubmitted shows a toast and closes the activity.
 */
package app.ui.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.Locale;
import java.util.function.Consumer;

import app.listeners.DispatchingClickListener;
import app.ui.binding.OfflineTestFormBinding;
import listeners.OfflineTestListener;

/**
 * The form of an offline test: the date of birth comes from a date picker, and the submit button
 * checks the fields and posts the form.
 */
public class DatePickerFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, OfflineTestListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreateView; formModel and viewModel stay null until onViewCreated runs.
     */
    public OfflineTestFormBinding binding;
    public OfflineTestFormModel formModel;
    public TestSeriesViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OfflineTestFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        formModel = new OfflineTestFormModel();
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With focus turned off, a tap reaches the click listener instead of opening the keyboard,
        // so the field's text comes only from code such as onDateSet.
        binding.dobInput.setFocusable(false);
        binding.dobInput.setOnClickListener(new OnClickDispatcher(this, 3));
        // The listener is attached only when the yes button sits directly in a RadioGroup; with
        // any other parent, no enrollment choice is handled.
        if (binding.yesRadio.getParent() instanceof RadioGroup)
            ((RadioGroup) binding.yesRadio.getParent()).setOnCheckedChangeListener(new EnrollmentRadioListener(this));
        view.findViewById(R.id.submit).setOnClickListener(new DispatchingClickListener(this, 99));
        // The offline test series that the form registers for (TestSeriesFragment stores it).
        TestSeriesModel series = viewModel.getOfflineTestSeries();
        // Stays null when the view model holds no offline series.
        formModel.setTestSeriesID(series == null ? null : series.getId());
        // The fields that the submit checks read from the model follow their controls.
        type(binding.dobInput, formModel::setDob);
        type(view.findViewById(R.id.district_input), formModel::setDistrict);
        type(view.findViewById(R.id.tehsil_input), formModel::setTehsil);
        choose(view.findViewById(R.id.exam_spinner), formModel::setSelectedExam);
        choose(view.findViewById(R.id.language1_spinner), formModel::setLanguage1);
        choose(view.findViewById(R.id.language2_spinner), formModel::setLanguage2);
        choose(view.findViewById(R.id.exam_center_city_spinner), formModel::setExamCenterCity);
        choose(view.findViewById(R.id.option_spinner), formModel::setSelectedOption);
    }

    /**
     * Each edit stores the whole trimmed text, so " Pune " is stored as "Pune". Text already in
     * the field before this call is not stored until the field is edited again.
     */
    private static void type(EditText input, Consumer<String> setter) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.accept(s.toString().trim());
            }
        });
    }

    /** The spinner's first entry is its prompt, which chooses nothing. */
    private static void choose(Spinner spinner, Consumer<String> setter) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking position 2 stores that item's toString(). Position 0 stores "", the same
                // value as when nothing is selected.
                setter.accept(position == 0 ? "" : parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                setter.accept("");
            }
        });
    }

    /** The form was posted: says so and closes the screen. */
    @Override
    public void onSubmitted() {
        // The callback can arrive after the fragment has left its activity, and then there is
        // nothing to toast on or finish.
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), R.string.screensfrag_form_submitted, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    /** Shows the date picked, as dd/mm/yyyy. */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at zero, so 5 March 2001 arrives as (2001, 2, 5) and is shown as
        // "05/03/2001".
        binding.dobInput.setText(String.format(Locale.getDefault(), "%02d/%02d/%04d", dayOfMonth, month + 1, year));
    }
}
