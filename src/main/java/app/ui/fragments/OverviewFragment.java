/*
 * Shows a finished test's result from an OverviewEntity: score, counts and times per outcome,
 * accuracy, a half-donut of how time was split, a bar chart of question counts, section rows, rank
 * and percentile. onCreateView inflates the layout and gets a TestViewModel scoped to this
 * fragment. onViewCreated then looks up the views, reads feature switches from AppConfig and the
 * selected TestTitleModel, and fills the result views only when an overview was passed in. The
 * fragment passes itself to the view model's rank request as a TestResultCallback. showRankDetails
 * writes into rankText and percentileText, which onViewCreated assigns, so it must not run before
 * that. The solution button and refresh row are wired whether or not an overview is present.
 */
package app.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.mahesh_guruji.R;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Iterator;

import callbacks.TestResultCallback;
import config.AppConfig;
import utils.AppUtils;
import timber.log.Timber;

public class OverviewFragment extends BaseFragment implements TestResultCallback {
    /**
     * Slice and bar colors in entry order: index 0 for correct, 1 for incorrect and 2 for
     * unattempted, matching the order in which both charts add their entries. Built once, when the
     * class loads, through parseColor.
     */
    public static final int[] chartColors = new int[]{
            parseColor("#30e162"),
            parseColor("#f36459"),
            parseColor("#BDBDBD")
    };
    /**
     * Set in onViewCreated by a cast, so hosting this fragment in another activity type fails
     * there with ClassCastException.
     */
    public com.tornevo.core.activity.TestResultActivity activity;
    /**
     * Result data to show. It is null after the no-arg constructor, and onViewCreated then skips
     * all result filling.
     */
    public OverviewEntity overview;
    public TextView scoreText, correctCountText, incorrectCountText, unattemptedCountText, accuracyText, totalTimeText, correctTimeText, incorrectTimeText, unattemptedTimeText, rankText, percentileText, sectionTitle, appNameText, statsTitleText, cutoffText;
    public PieChart pieChart;
    public com.github.mikephil.charting.charts.BarChart barChart;
    public androidx.recyclerview.widget.RecyclerView sectionList;
    public app.adapter.SectionOverviewAdapter adapter;
    public androidx.cardview.widget.CardView timeCard;
    public LinearLayout shareLayout, rankLayout, percentileLayout, telegramLayout, refreshLayout;
    public android.widget.Button solutionButton;
    public android.widget.ImageView appLogo;
    public TestViewModel viewModel;
    /**
     * Set to this in onCreateView and passed as the callback for the rank request.
     */
    public OverviewFragment callback2;

    public OverviewFragment(OverviewEntity overview) {
        this.overview = overview;
    }

    /**
     * Lets the framework re-create the fragment. An instance made this way has no overview.
     */
    public OverviewFragment() {
    }

    // Parses a "#RRGGBB" string into an opaque color
    public static int parseColor(String colorString) {
        // The hex digits are parsed as a long so up to eight digits fit without overflow, then the
        // low 24 bits are split into red, green and blue. For example, "#0A0B0C" gives 0x0A0B0C
        // and Color.rgb(10, 11, 12). Alpha digits in an eight-digit string fall outside the masks
        // and are dropped; a non-hex string throws NumberFormatException.
        int colorInt = (int) Long.parseLong(colorString.replace("#", ""), 16);
        int a = (colorInt >> 16) & 0xFF;
        int b = (colorInt >> 8) & 0xFF;
        int c = (colorInt >> 0) & 0xFF;
        return Color.rgb(a, b, c);
    }

    /**
     * Takes a count of seconds and leaves out leading zero units: 3725 gives "1 hr 2 min 5 sec",
     * 125 gives "2 min 5 sec" and 0 gives "0 sec". Once hours are shown, minutes and seconds are
     * shown too, even when they are zero.
     */
    public final String formatDuration(long duration) {
        long hours = duration / 3600;
        long minutes = (duration % 3600) / 60;
        long seconds = duration % 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        } else {
            return seconds + " sec";
        }
    }

    /**
     * Shows the raw rank over the total, e.g. "12 / 200", then the percentile (total - rank + 1) /
     * total * 100: rank 12 of 200 gives 189 / 200 * 100 = 94.50. Both values go through
     * String.valueOf, so strings and numbers both parse. If either is not numeric, the catch
     * leaves percentile at 0 and "0.00 %" is shown.
     */
    public final void showRankDetails(RankModel rankModel) {
        rankText.setText(rankModel.getRank() + " / " + rankModel.getTotal());
        float percentile = 0.0f;
        try {
            float rank = Float.parseFloat(String.valueOf(rankModel.getRank()));
            float total = Float.parseFloat(String.valueOf(rankModel.getTotal()));
            // Share of participants ranked at or below this rank
            percentile = (((total - rank) + 1.0f) / total) * 100f;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // String.format uses the default locale, so the decimal separator can be a comma.
        percentileText.setText(String.format("%.2f ", percentile) + "%");
    }

    /**
     * Fills the app's logo and name, which show beside the stats title when app details are on.
     */
    public final void prepareViews() {
        appLogo.setImageResource(R.drawable.app_logo);
        appNameText.setText(R.string.app_name);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_test_over_view, container, false);
        callback2 = this;
        // ViewModelProvider(this) scopes the view model to this fragment. It lasts as long as the
        // fragment and is kept across configuration changes, rather than being shared with the
        // activity.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        return v;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scoreText=view.findViewById(R.id.your_score);
        correctCountText = view.findViewById(R.id.correct_count);
        incorrectCountText = view.findViewById(R.id.incorrect_count);
        unattemptedCountText = view.findViewById(R.id.un_attempt_count);
        accuracyText = view.findViewById(R.id.accuracy);
        pieChart = view.findViewById(R.id.chart1);
        totalTimeText = view.findViewById(R.id.total_time);
        correctTimeText = view.findViewById(R.id.correct_time);
        incorrectTimeText = view.findViewById(R.id.incorrect_time);
        unattemptedTimeText = view.findViewById(R.id.unattempt_time);
        barChart = view.findViewById(R.id.bar_chart);
        sectionList = view.findViewById(R.id.section_result_list);
        timeCard = view.findViewById(R.id.time_card);
        shareLayout=view.findViewById(R.id.share_layout);
        sectionTitle=view.findViewById(R.id.section_title);
        rankLayout = view.findViewById(R.id.rank_layout);
        percentileLayout = view.findViewById(R.id.percentile_layout);
        solutionButton = view.findViewById(R.id.view_solution);
        appLogo = view.findViewById(R.id.app_logo);
        appNameText = view.findViewById(R.id.app_name);
        statsTitleText = view.findViewById(R.id.stats_title);
        telegramLayout = view.findViewById(R.id.join_telegram);
        cutoffText = view.findViewById(R.id.cutoff_text);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        activity= (com.tornevo.core.activity.TestResultActivity) getActivity();
        // The share row stays visible while remote config is not loaded. Once it is loaded, only
        // the exact value "1" keeps the row.
        boolean isResultShareEnabled = true;
        if (AppConfig.isConfigLoaded()) {
            isResultShareEnabled = "1".equals(AppConfig.getConfig().getTest().getSHOW_TEST_RESULT_SHARE());
        }
        if(!isResultShareEnabled){
            shareLayout.setVisibility(View.GONE);
        }

        // Looked up before the rank request below, because showRankDetails writes into these
        // views.
        rankText = view.findViewById(R.id.rank);
        percentileText = view.findViewById(R.id.percentile);

        // Runs even without an overview. The logo and name are filled, but they keep their layout
        // visibility unless the appDetails check below changes it.
        prepareViews();
        if (!(overview == null)) {
            Timber.d(overview.toString());

            // Accuracy counts only attempted questions. Requiring correct > 0 keeps the divisor
            // from being zero, and with no correct answers accuracy stays 0. For example, 7
            // correct and 3 incorrect give 700 / 10.0 = 70.0 before AppUtils.roundOff.
            int correctCount = overview.correct;
            double accuracy = 0;
            if (correctCount > 0) {
                int totalAttempted = correctCount + overview.incorrect;
                accuracy = (correctCount * 100) / (double) totalAttempted;
            }
            accuracy = AppUtils.roundOff(accuracy);

            // Counts are turned into text by string concatenation, because setText with a bare int
            // would read it as a resource id.
            scoreText.setText(overview.score + "/" + overview.total);
            correctCountText.setText(overview.correct + "");
            incorrectCountText.setText(overview.incorrect + "");
            unattemptedCountText.setText(overview.unattempted + "");
            accuracyText.setText(accuracy + "%");
            // formatDuration reads each of these time fields as seconds.
            totalTimeText.setText(formatDuration(overview.totalTimeConsumed));
            correctTimeText.setText(formatDuration(overview.correctAnswerTimeConsumed));
            incorrectTimeText.setText(formatDuration(overview.wrongAnswerTimeConsumed));
            unattemptedTimeText.setText(formatDuration(overview.unAttemptedAnswerTimeConsumed));

            TestTitleModel model=viewModel.getSelectedTestTitle();

            // The telegramLayout row needs both a link and a threshold. The strings "-1", "0.00"
            // and "0" are compared as exact text and mean no threshold, which hides the row.
            // Otherwise the row shows when the score reaches the threshold: with threshold "40", a
            // score of 42.5 shows it and 39 hides it. A threshold that is not numeric makes
            // parseDouble throw.
            if (!AppUtils.isNullOrEmpty(model.getTelegramLink()) && !model.getTelegramScore().equals("-1") && !model.getTelegramScore().equals("0.00") && !model.getTelegramScore().equals("0")) {
                if(overview.score>=Double.parseDouble(model.getTelegramScore())){
                    telegramLayout.setVisibility(View.VISIBLE);
                    telegramLayout.setOnClickListener(new app.listeners.CourseClickHandler(this, model, 19));
                }else{
                    telegramLayout.setVisibility(View.GONE);
                }
            }else{
                telegramLayout.setVisibility(View.GONE);
            }
            // Same threshold rule as the telegramLayout row, applied to the cutoff score, with no
            // link needed.
            if (!AppUtils.isNullOrEmpty(model.getCutoffScore()) && !model.getCutoffScore().equals("-1") && !model.getCutoffScore().equals("0.00") && !model.getCutoffScore().equals("0")) {
                if(overview.score>=Double.parseDouble(model.getCutoffScore())){
                    cutoffText.setVisibility(View.VISIBLE);
                }else{
                    cutoffText.setVisibility(View.GONE);
                }
            }else{
                cutoffText.setVisibility(View.GONE);
            }

            // Unlike the share switch, app details default to hidden while config is not loaded.
            boolean appDetails = false;
            if (AppConfig.isConfigLoaded()) {
                appDetails = "1".equals(AppConfig.getConfig().getTest().getAPP_DETAILS_IN_RESULT());
            }

            if (appDetails) {
                appLogo.setVisibility(View.VISIBLE);
                appNameText.setVisibility(View.VISIBLE);
                // Width 0 with a weight lets LinearLayout share out the row's width by weight. The
                // title gets weight 1 beside the visible logo and name, and weight 3 when they are
                // gone.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                statsTitleText.setLayoutParams(param);
            } else {
                appLogo.setVisibility(View.GONE);
                appNameText.setVisibility(View.GONE);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f);
                statsTitleText.setLayoutParams(param);
            }

            // With no sections, only the title is hidden; the list gets no adapter and so shows
            // nothing.
            if (AppUtils.isNullOrEmpty(overview.sectionOverviewEntityArrayList)) {
                sectionTitle.setVisibility(View.GONE);
            } else {
                sectionTitle.setVisibility(View.VISIBLE);
                adapter = new app.adapter.SectionOverviewAdapter(overview.sectionOverviewEntityArrayList);
                sectionList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                sectionList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // The time card and pie chart are set up only when some time was spent; otherwise the
            // whole card is hidden.
            if (overview.totalTimeConsumed > 0) {
                timeCard.setVisibility(View.VISIBLE);
                pieChart.setBackgroundColor(Color.WHITE);
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

                float height = metrics.heightPixels;
                // For example, a screen 2000 pixels tall gives length 1300, which becomes a bottom
                // margin of -1300.
                int length = (int) (height * 0.65);

                // Negative bottom margin leaves only the upper half of the chart visible
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pieChart.getLayoutParams();
                lp.setMargins(0, 0, 0, -length);
                pieChart.setLayoutParams(lp);

                formatDuration(3853);

                // Half-donut setup: setMaxAngle(180) draws a semicircle, and setRotationAngle(180)
                // starts it at the left so it arcs over the top. Touch rotation is off so the
                // shape stays in place, and the center text is raised by 20.
                pieChart.setUsePercentValues(false);
                pieChart.getDescription().setEnabled(false);
                pieChart.setDrawHoleEnabled(true);
                pieChart.setHoleColor(Color.WHITE);
                pieChart.setTransparentCircleColor(Color.WHITE);
                pieChart.setTransparentCircleAlpha(110);
                pieChart.setHoleRadius(58.0f);
                pieChart.setTransparentCircleRadius(61.0f);
                pieChart.setDrawCenterText(true);
                pieChart.setRotationEnabled(false);
                pieChart.setHighlightPerTapEnabled(true);
                pieChart.setMaxAngle(180f);
                pieChart.setRotationAngle(180f);
                pieChart.setCenterTextOffset(0.0f, -20.0f);
                pieChart.setDrawEntryLabels(false);

                    ArrayList<com.github.mikephil.charting.data.PieEntry> ChartEntries = new ArrayList<>();
                

                float correctPercent = 0;
                float incorrectPercent = 0;
                float unattemptedPercent = 0;

                // Whole-number percentages of the total time
                if (overview.totalTimeConsumed != 0) {
                    // Integer division truncates: 125 of 400 seconds gives 31 rather than 31.25,
                    // so the three slices can add up to a little under 100. Because
                    // setUsePercentValues is off, the chart draws these numbers as they are.
                    correctPercent = overview.correctAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                    incorrectPercent = overview.wrongAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                    unattemptedPercent = overview.unAttemptedAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                }

                    // Entry order must match chartColors: correct, incorrect, unattempted.
                    ChartEntries.add(new com.github.mikephil.charting.data.PieEntry(correctPercent, "Correct"));
                    ChartEntries.add(new com.github.mikephil.charting.data.PieEntry(incorrectPercent, "Incorrect"));
                    ChartEntries.add(new com.github.mikephil.charting.data.PieEntry(unattemptedPercent, "Unattempted"));

                    com.github.mikephil.charting.data.PieDataSet ds = new com.github.mikephil.charting.data.PieDataSet(ChartEntries, "");
                    ds.setSliceSpace(3f);
                    ds.setSelectionShift(5f);
                    ds.setColors(chartColors);
                    com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(ds);
                    data.setValueFormatter(new BlankValueFormatter());
                    // A value text size of 0 keeps slice values from being drawn, and entry labels
                    // are off, so only the legend names the slices.
                    data.setValueTextSize(0f);

                    // Each data set recomputes its min and max and is then notified of its values,
                    // before the data is handed to the chart.
                    for (Iterator iterator = data.getDataSets().iterator(); iterator.hasNext();) {
                        com.github.mikephil.charting.data.DataSet dataSet = (com.github.mikephil.charting.data.DataSet) iterator.next();
                        dataSet.calcMinMax();
                    }
                    for (Iterator iterator = data.getDataSets().iterator(); iterator.hasNext();) {
                        com.github.mikephil.charting.data.DataSet dataSet = (com.github.mikephil.charting.data.DataSet) iterator.next();
                        dataSet.notifyDataSetChanged();
                    }
                    pieChart.setData(data);


                // invalidate requests a redraw with the new data, and animateY then grows the
                // slices in over 1400 ms.
                pieChart.invalidate();
                com.github.mikephil.charting.charts.PieChart animatedChart = pieChart;
                com.github.mikephil.charting.animation.Easing.EasingFunction EASING_FUNCTION = com.github.mikephil.charting.animation.Easing.EaseInOutQuad;
                animatedChart.animateY(1400, EASING_FUNCTION);

                // The legend sits centered above the chart, outside the drawing area, with its
                // items in one row spaced 7 units apart.
                com.github.mikephil.charting.components.Legend legend = pieChart.getLegend();
                legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP);
                legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.CENTER);
                legend.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL);
                legend.setDrawInside(false);
                legend.setXEntrySpace(7f);
                legend.setYEntrySpace(0f);
                legend.setYOffset(0.0f);

                pieChart.setEntryLabelColor(Color.WHITE);
                pieChart.setEntryLabelTextSize(12f);
            } else {
                timeCard.setVisibility(View.GONE);
            }

            // The bar chart shows only when there is at least one question; when all three counts
            // are 0 it is hidden.
            if (overview.correct + overview.incorrect + overview.unattempted > 0) {

                barChart.setOnChartValueSelectedListener(new BarSelectionListener());

                // Both Y axes, their grid lines and the legend are off, so each bar is read from
                // the value label drawn above it.
                barChart.setDrawBarShadow(false);
                barChart.setDrawValueAboveBar(true);

                barChart.getDescription().setEnabled(false);

                barChart.getAxisLeft().setDrawGridLines(false);
                barChart.getAxisRight().setDrawGridLines(false);

                barChart.getAxisLeft().setEnabled(false);
                barChart.getAxisRight().setEnabled(false);

                barChart.getLegend().setEnabled(false);

                // Values are drawn only while fewer than 60 entries are visible, and three bars
                // stay well under that.
                barChart.setMaxVisibleValueCount(60);

                barChart.setPinchZoom(false);

                barChart.setDrawGridBackground(false);

                barChart.animateY(2000, com.github.mikephil.charting.animation.Easing.Linear);

                com.github.mikephil.charting.components.XAxis xAxis = barChart.getXAxis();
                xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                // Granularity 1 keeps one x label per bar, at 0, 1 and 2, with no labels in
                // between.
                xAxis.setGranularity(1f);
                xAxis.setGranularityEnabled(true);
                xAxis.setLabelCount(7, false);
                xAxis.setValueFormatter(new XAxisLabelFormatter());

                com.github.mikephil.charting.components.YAxis leftAxis = barChart.getAxisLeft();
                leftAxis.setLabelCount(8, false);
                leftAxis.setValueFormatter(new WholeNumberFormatter());
                leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.setSpaceTop(15f);

                // The axis starts at 0 so bar heights match the counts, and setSpaceTop(15) leaves
                // 15% headroom above the tallest bar.
                leftAxis.setAxisMinimum(0f);

                ArrayList<com.github.mikephil.charting.data.BarEntry> values = new ArrayList<>();

                // The x positions 0, 1 and 2 pair with the chartColors indices for correct,
                // incorrect and unattempted.
                values.add(new com.github.mikephil.charting.data.BarEntry(0F, (float) overview.correct));
                values.add(new com.github.mikephil.charting.data.BarEntry(1F, (float) overview.incorrect));
                values.add(new com.github.mikephil.charting.data.BarEntry(2F, (float) overview.unattempted));

                // If the chart already holds a data set, its values are swapped in place and both
                // the data and the chart are told to recompute. Otherwise a new set is built.
                if (barChart.getData() != null &&
                        barChart.getData().getDataSetCount() > 0) {
                    com.github.mikephil.charting.data.BarDataSet set1 = barChart.getData().getDataSetByIndex(0);
                    set1.setValues(values);
                    barChart.getData().notifyDataChanged();
                    barChart.notifyDataSetChanged();
                } else {
                    com.github.mikephil.charting.data.BarDataSet set1;

                    set1 = new com.github.mikephil.charting.data.BarDataSet(values, "");
                    set1.setColors(chartColors);

                    // Highlighting is off so tapping a bar draws no highlight over it.
                    set1.setHighlightEnabled(false);

                    ArrayList dataSets = new ArrayList<>();
                    dataSets.add(set1);

                    com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
                    data.setValueTextSize(10f);
                    // Each bar takes 0.9 of its one-unit x slot, leaving a gap of 0.1.
                    data.setBarWidth(0.9f);
                    data.setValueFormatter(new QuestionCountFormatter());

                    barChart.setData(data);
                }
                barChart.setVisibility(View.VISIBLE);
            } else {
                barChart.setVisibility(View.GONE);
            }

            shareLayout.setOnClickListener(new ClickListener5(this, 2));
            // The rank request is sent first. Any exception while sending it or reading the
            // show-rank flag hides both rank and percentile. They show only when the flag is
            // exactly "1".
            try {
                TestTitleModel titleModel=viewModel.getSelectedTestTitle();
                // Passes this fragment as the TestResultCallback, together with the score.
                viewModel.getTestRank(callback2, overview.score);

                if (titleModel.getShowRank() != null) {
                    if (titleModel.getShowRank().equals("1")) {
                        rankLayout.setVisibility(View.VISIBLE);
                        percentileLayout.setVisibility(View.VISIBLE);
                    } else {
                        rankLayout.setVisibility(View.GONE);
                        percentileLayout.setVisibility(View.GONE);
                    }
                } else {
                    rankLayout.setVisibility(View.GONE);
                    percentileLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                rankLayout.setVisibility(View.GONE);
                percentileLayout.setVisibility(View.GONE);
            }
        }

        // Runs whether or not an overview exists. The solution button shows only when the flag is
        // exactly "1" and a solutions video is set.
        TestTitleModel testTitleModelnew = viewModel.getSelectedTestTitle();
        solutionButton.setVisibility("1".equals(testTitleModelnew.getShowSolutionsVideo())
                && !AppUtils.isNullOrEmpty(testTitleModelnew.getTestSolutionsVideo()) ? View.VISIBLE : View.GONE);
        solutionButton.setOnClickListener(new app.listeners.CloseClickListener(this, 28));
        refreshLayout.setOnClickListener(new app.listeners.ClickListener(this, 25));
    }
}
