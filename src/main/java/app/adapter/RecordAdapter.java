/*
 * Lists a course's material records in a RecyclerView and starts playback or document viewing when
 * rows are used. getItemViewType sorts each record into one of five row kinds, or a loading row
 * for null entries; onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * and attaches click listeners built from the holder or the adapter plus an integer code. A chosen
 * record goes through onRecordSelected, then playRecord, a quality dialog or the asynchronous
 * callbacks, and every streaming path ends in startStreaming. The shared dialog, listBinding and
 * currentRecord carry state between these steps, and listBinding is only assigned when a
 * recorded-video row is bound.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.HlsLinksCallback;
import app.callbacks.LoadingListener;
import callbacks.ProgressTracker;
import app.callbacks.QualitySelectionListener;
import java.util.Objects;
import config.AppConfig;
import com.google.gson.Gson;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener9;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher5;
import app.listeners.CourseClickHandler;
import app.listeners.DialogActionClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiActionClickListener4;
import app.listeners.SwitchClickListener;
import logging.Logger;
import app.ui.binding.ActivityTestSubjectiveBinding;
import app.ui.binding.AllRecordsRowBinding;
import app.ui.binding.QualityDialogBinding;
import app.ui.binding.TestAttemptItemBinding;
import utils.AppUtils;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.mahesh_guruji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityListAdapter.OnLiveStreamClickListener, HlsLinksCallback, QualityAdapter3.OnQualityClickListener, QualitySelectionListener, QualityAdapter2.QualitySelectListener {
    /**
     * Used as the context for inflation, resources and toasts, and to start every viewer activity;
     * openExternalLink also casts it to LoadingListener, so the host must implement that interface
     * for that path.
     */
    public Activity activity;
    /**
     * One dialog serves the quality pickers and the player-choice popup; each path replaces its
     * content view before showing it.
     */
    public Dialog dialog;
    /**
     * Re-inflated every time a recorded-video row is bound, so the pickers use the binding from
     * the latest such bind as their dialog content.
     */
    public QualityDialogBinding listBinding;
    /**
     * Null entries stand for loading rows and get view type -1; every other entry must be non-null
     * with a non-null material type.
     */
    public List<AllRecordModel> records;
    /**
     * May be null; each use is guarded, and view counting and link fetching are simply skipped
     * without it.
     */
    public ProgressTracker progressTracker;
    /**
     * Written only in onRecordSelected and read by onHlsLinksLoaded, the HLS quality callback and
     * onStreamSelected.
     */
    public AllRecordModel currentRecord;
    /**
     * Null or "0" lets records with a free flag of "0" be shown as locked; any other value turns
     * locking off for every row.
     */
    public String freeAccessFlag;
    /**
     * Host operations the adapter depends on; it is used without a null check in binding and
     * playback, so it must be supplied.
     */
    public QuizCallbacks quizCallbacks;

    /**
     * Callbacks into the hosting screen for quiz state, media lookup and handing the prepared
     * record to the player.
     */
    public interface QuizCallbacks {
        /**
         * When true, onRecordSelected shows a toast and plays nothing.
         */
        boolean isScreenshotBlocked();

        /**
         * Decides the test row's label and whether its reattempt button is shown.
         */
        boolean isQuizAttempted(String quizTitleId);

        /**
         * Only called after isQuizAttempted returned true for the same id; the paper's isCompleted
         * switches the label to view results.
         */
        TestPaperModel getQuizPaper(String quizTitleId);

        void setQuizCompleted(String quizTitleId, boolean completed);

        /**
         * The adapter passes itself as the callback, so the result arrives in onHlsLinksLoaded.
         */
        void loadMediaPlayback(String mediaId, HlsLinksCallback hlsLinksCallback);

        /**
         * Gets the record after its URL and thumbnail fields are set; the player intents in this
         * file carry no extras, so this is how the prepared record is handed over.
         */
        void saveRecordProgress(AllRecordModel allRecordModel);

        void markQuizStarted(String quizTitleId);
    }

    /**
     * Stable ids are switched on here, and getItemId supplies them.
     */
    public RecordAdapter(Activity activity, List<AllRecordModel> list, Dialog dialog, String freeAccessFlag, ProgressTracker progressTracker, QuizCallbacks quizCallbacks) {
        this.records = list;
        setHasStableIds(true);
        this.activity = activity;
        this.dialog = dialog;
        this.freeAccessFlag = freeAccessFlag;
        this.progressTracker = progressTracker;
        this.quizCallbacks = quizCallbacks;
    }

    /**
     * The id is the position itself, so a record that moves to another position gets a new id.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Binds the recorded-video row by hand. Views are looked up one by one in a fixed order, and
     * the first absent one aborts construction.
     */
    public final class RecordRowHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;
        public final AllRecordsRowBinding binding;

        public RecordRowHolder(View view) {
            super(view);
            // Holds the id currently being looked up, so the exception names the first view that
            // was not found.
            int missingId = R.id.attemptQuiz;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.attemptQuiz);
            if (textView != null) {
                missingId = R.id.data_layout;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.data_layout);
                if (linearLayout != null) {
                    missingId = com.razorpay.R.id.icon;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
                    if (imageView != null) {
                        missingId = R.id.layout;
                        LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
                        if (linearLayout2 != null) {
                            missingId = R.id.lock;
                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                            if (imageView2 != null) {
                                missingId = R.id.play;
                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.play) != null) {
                                    missingId = R.id.viewpdfbutton;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewpdfbutton);
                                    if (textView2 != null) {
                                        missingId = R.id.viewpdfbutton2;
                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewpdfbutton2);
                                        if (textView3 != null) {
                                            missingId = R.id.youtubelive_time;
                                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.youtubelive_time);
                                            if (textView4 != null) {
                                                missingId = R.id.youtubelive_title;
                                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.youtubelive_title);
                                                if (textView5 != null) {
                                                    missingId = R.id.youtubevideobutton;
                                                    LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.youtubevideobutton);
                                                    if (linearLayout3 != null) {
                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                        // The root is not handed to the binding; only the
                                                        // looked-up children are.
                                                        this.binding = new AllRecordsRowBinding(textView, linearLayout, imageView, linearLayout2, imageView2, textView2, textView3, textView4, textView5, linearLayout3);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Binds the PDF row with the same lookup-then-fail pattern as RecordRowHolder.
     */
    public final class PdfRowHolder extends RecyclerView.ViewHolder {
        public final ActivityTestSubjectiveBinding binding;
        /** The adapter that made this holder, for listeners outside this file. */
        public final RecordAdapter adapter = RecordAdapter.this;

        public PdfRowHolder(View view) {
            super(view);
            int missingId = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                missingId = R.id.info_button;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.info_button);
                if (linearLayout != null) {
                    missingId = R.id.layout;
                    LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
                    if (linearLayout2 != null) {
                        missingId = R.id.lock;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock);
                        if (imageView2 != null) {
                            missingId = R.id.name;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                            if (textView != null) {
                                missingId = R.id.study_item_view_Btn;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.study_item_view_Btn);
                                if (textView2 != null) {
                                    missingId = com.razorpay.R.id.time;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                                    if (textView3 != null) {
                                        // The root view is cast to LinearLayout, so the PDF row
                                        // layout must have a LinearLayout root.
                                        this.binding = new ActivityTestSubjectiveBinding((LinearLayout) view, imageView, linearLayout, linearLayout2, imageView2, textView, textView2, textView3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * findViewById results are not checked here, so a missing id leaves attemptIcon or titleView
     * null and the failure shows up only when the row is bound.
     */
    public final class QuizRowHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;
        public ImageView attemptIcon;
        public TextView titleView;

        /**
         * Of the views looked up here, only attemptIcon and titleView are kept in fields.
         */
        public QuizRowHolder(View view) {
            super(view);
            ImageView quizImage = (ImageView) view.findViewById(R.id.quiz_image);
            this.attemptIcon = (ImageView) view.findViewById(R.id.quiz_attempt2);
            this.titleView = (TextView) view.findViewById(R.id.quiz_title);
            TextView questionCount = (TextView) view.findViewById(R.id.quiz_question_count);
            TextView attemptText = (TextView) view.findViewById(R.id.quiz_attempt);
            TextView attemptCount = (TextView) view.findViewById(R.id.attempt_count);
        }
    }

    public final class TestRowHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;
        public TestAttemptItemBinding binding;

        /**
         * The generated binding does the id checks for the test row layout.
         */
        public TestRowHolder(View view) {
            super(view);
            this.binding = TestAttemptItemBinding.bind(view);
        }
    }

    public final class UpcomingRowHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;
        public ImageView iconView;
        public LinearLayout rootLayout;
        public TextView titleView;
        public TextView upcomingText;
        public LinearLayout watchButton;

        /**
         * Looks views up without checks; rootLayout gets the alternating background in
         * onBindViewHolder.
         */
        public UpcomingRowHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.youtubelive_title);
            this.upcomingText = (TextView) view.findViewById(R.id.upcomingtext);
            this.iconView = (ImageView) view.findViewById(com.razorpay.R.id.icon);
            this.watchButton = (LinearLayout) view.findViewById(R.id.youtubevideobutton);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.mainlayout);
        }
    }

    /**
     * Has no fields because onBindViewHolder does nothing for view type -1.
     */
    public static final class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        // Counts null placeholder entries too, since they are shown as loading rows.
        return this.records.size();
    }

    /** Redraws every row after the list was replaced. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    // -1 loading, 0 PDF, 1 recorded video, 2 quiz, 3 upcoming/live, 4 test
    @Override
    public int getItemViewType(int position) {
        if (this.records.get(position) == null) {
            return -1;
        }
        if (this.records.get(position).getMaterialType().equalsIgnoreCase("PDF")) {
            return 0;
        }
        if (this.records.get(position).getMaterialType().equalsIgnoreCase("QUIZ")) {
            return 2;
        }
        if (this.records.get(position).getMaterialType().equalsIgnoreCase("TEST")) {
            return 4;
        }
        // For example, a "VIDEO" record with a null date, live status "0" and premiere "1" gets
        // type 3. When the date is null or past, getLiveStatus and getIsPremiere must be non-null,
        // because equals is called on them.
        if ((this.records.get(position).getDateAndTime() != null && !AppUtils.isPastDate(this.records.get(position).getDateAndTime())) || this.records.get(position).getLiveStatus().equals("2") || this.records.get(position).getIsPremiere().equals("1")) {
            return 3;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the record instead of read from the holder, so the cast
        // below matches the holder that onCreateViewHolder created for that type.
        int itemViewType = getItemViewType(position);
        if (itemViewType != -1) {
            // Starts true and is only cleared in the recorded-video branch, when loaded config
            // disables video quizzes.
            boolean videoQuizEnabled = true;
            if (itemViewType == 0) {
                PdfRowHolder pdfRowHolder = (PdfRowHolder) holder;
                AllRecordModel allRecordModel = this.records.get(position);
                // Both branches set alpha and lock visibility, because holders are recycled and a
                // locked row's look would otherwise carry over to an unlocked one.
                if (isFreeForUser(allRecordModel)) {
                    ((LinearLayout) pdfRowHolder.binding.layout).setAlpha(0.8f);
                    ((ImageView) pdfRowHolder.binding.lock).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) pdfRowHolder.binding.layout).setAlpha(1.0f);
                    ((ImageView) pdfRowHolder.binding.lock).setVisibility(View.GONE);
                }
                pdfRowHolder.binding.name.setText(allRecordModel.getTitle());
                if (AppConfig.showRecordDate()) {
                    ((TextView) pdfRowHolder.binding.time).setText(allRecordModel.getDateAndTime());
                }
                ((LinearLayout) pdfRowHolder.binding.infoButton).setOnClickListener(new ItemClickListener(pdfRowHolder, allRecordModel, 14));
                // The row root and the info button get separate listeners, so a tap on the info
                // button does not reach the root's listener.
                pdfRowHolder.binding.getRoot().setOnClickListener(new ClickDispatcher5(pdfRowHolder, 22));
            } else if (itemViewType == 2) {
                QuizRowHolder quizRowHolder = (QuizRowHolder) holder;
                AllRecordModel allRecordModel2 = this.records.get(position);
                quizRowHolder.titleView.setText(allRecordModel2.getTitle());
                // A locked quiz shows the lock drawable and an open one the arrow drawable; the
                // icon is set as the background.
                quizRowHolder.attemptIcon.setBackground(isFreeForUser(allRecordModel2) ? this.activity.getResources().getDrawable(R.drawable.ic_lock_white) : this.activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
                quizRowHolder.itemView.setOnClickListener(new ClickDispatcher(quizRowHolder, allRecordModel2, 15));
            } else if (itemViewType == 4) {
                TestRowHolder testRowHolder = (TestRowHolder) holder;
                AllRecordModel allRecordModel3 = this.records.get(position);
                testRowHolder.binding.title.setText(allRecordModel3.getTitle());
                // Same lock rule as the quiz row, applied to the test row's lock view.
                testRowHolder.binding.lock.setBackground(isFreeForUser(allRecordModel3) ? this.activity.getResources().getDrawable(R.drawable.ic_lock_white) : this.activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
                testRowHolder.binding.attempt.setOnClickListener(new ActionClickListener5(testRowHolder, allRecordModel3, 14));
                testRowHolder.binding.reattempt.setOnClickListener(new app.adapter.ClickDispatcher(testRowHolder, allRecordModel3, 11));
                // The reattempt button is shown only once the test has an attempt recorded; GONE
                // otherwise, so recycled rows are reset.
                if (this.quizCallbacks.isQuizAttempted(allRecordModel3.getQuizTitleId())) {
                    testRowHolder.binding.reattempt.setVisibility(View.VISIBLE);
                } else {
                    testRowHolder.binding.reattempt.setVisibility(View.GONE);
                }
                // Three labels: attempted and completed gives view results, attempted but not
                // completed gives resume test, and not attempted gives attempt. The && keeps
                // getQuizPaper from being called for unattempted tests.
                if (this.quizCallbacks.isQuizAttempted(allRecordModel3.getQuizTitleId()) && this.quizCallbacks.getQuizPaper(allRecordModel3.getQuizTitleId()).isCompleted()) {
                    testRowHolder.binding.attemptText.setText(this.activity.getResources().getString(R.string.view_results));
                } else if (this.quizCallbacks.isQuizAttempted(allRecordModel3.getQuizTitleId())) {
                    testRowHolder.binding.attemptText.setText(this.activity.getResources().getString(R.string.resume_test));
                } else {
                    testRowHolder.binding.attemptText.setText(this.activity.getResources().getString(R.string.attempt));
                }
            } else if (itemViewType == 1) {
                RecordRowHolder recordRowHolder = (RecordRowHolder) holder;
                AllRecordModel allRecordModel4 = this.records.get(position);
                if (isFreeForUser(allRecordModel4)) {
                    recordRowHolder.binding.layout.setAlpha(0.8f);
                    recordRowHolder.binding.lock.setVisibility(View.VISIBLE);
                } else {
                    recordRowHolder.binding.layout.setAlpha(1.0f);
                    recordRowHolder.binding.lock.setVisibility(View.GONE);
                }
                // Inflated again on each bind, which replaces the binding the quality dialogs will
                // use.
                this.listBinding = QualityDialogBinding.inflate(LayoutInflater.from(this.activity));
                recordRowHolder.binding.title.setText(allRecordModel4.getTitle());
                if (AppConfig.showRecordDate()) {
                    recordRowHolder.binding.time.setText(allRecordModel4.getDateAndTime());
                }
                AppUtils.loadImage(this.activity, recordRowHolder.binding.icon, getThumbnailUrl(allRecordModel4));
                // Tablets get CENTER_INSIDE so the thumbnail keeps its proportions, and phones get
                // FIT_XY, which stretches it to fill the view.
                if (AppUtils.isTablet(this.activity)) {
                    recordRowHolder.binding.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    recordRowHolder.binding.icon.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                recordRowHolder.binding.layout.setOnClickListener(new ActionClickListener3(recordRowHolder, allRecordModel4, 15));
                recordRowHolder.binding.videoButton.setOnClickListener(new com.amplifyframework.devmenu.ClickDispatcher2(recordRowHolder, allRecordModel4, 16));
                recordRowHolder.binding.attemptQuiz.setOnClickListener(new ActionClickListener9(recordRowHolder, allRecordModel4, 18));
                // Four cases on the two PDF links. Both blank hides both buttons. Only the first
                // link present shows the first button. Only the second present also shows only the
                // first button, but with a different listener. Both present shows both buttons
                // with their own listeners. For example, a blank first link and a non-blank second
                // link leave viewPdfButton2 hidden.
                if (AppUtils.isBlank(allRecordModel4.getPdfLink()) && AppUtils.isBlank(allRecordModel4.getPdfLink2())) {
                    recordRowHolder.binding.viewPdfButton.setVisibility(View.GONE);
                    recordRowHolder.binding.viewPdfButton2.setVisibility(View.GONE);
                } else if (!AppUtils.isBlank(allRecordModel4.getPdfLink()) && AppUtils.isBlank(allRecordModel4.getPdfLink2())) {
                    recordRowHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                    recordRowHolder.binding.viewPdfButton2.setVisibility(View.GONE);
                    recordRowHolder.binding.viewPdfButton.setOnClickListener(new MultiActionClickListener(recordRowHolder, allRecordModel4, 12));
                } else if (AppUtils.isBlank(allRecordModel4.getPdfLink()) && !AppUtils.isBlank(allRecordModel4.getPdfLink2())) {
                    recordRowHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                    recordRowHolder.binding.viewPdfButton2.setVisibility(View.GONE);
                    recordRowHolder.binding.viewPdfButton.setOnClickListener(new ActionClickListener(recordRowHolder, allRecordModel4, 13));
                } else if (!AppUtils.isBlank(allRecordModel4.getPdfLink()) && !AppUtils.isBlank(allRecordModel4.getPdfLink2())) {
                    recordRowHolder.binding.viewPdfButton.setVisibility(View.VISIBLE);
                    recordRowHolder.binding.viewPdfButton2.setVisibility(View.VISIBLE);
                    recordRowHolder.binding.viewPdfButton.setOnClickListener(new CourseClickHandler(recordRowHolder, allRecordModel4, 12));
                    recordRowHolder.binding.viewPdfButton2.setOnClickListener(new MultiActionClickListener2(recordRowHolder, allRecordModel4, 12));
                }
                // Video quizzes stay enabled while config is not yet loaded; once loaded, any flag
                // other than "1" disables them.
                if (AppConfig.isConfigLoaded() && !Objects.equals("1", AppConfig.getConfig().getCourse().getVIDEO_QUIZ_ENABLED())) {
                    videoQuizEnabled = false;
                }
                if (!videoQuizEnabled) {
                    recordRowHolder.binding.attemptQuiz.setVisibility(View.GONE);
                } else if (Integer.parseInt(allRecordModel4.getQuizTitleId()) > 0) {
                    recordRowHolder.binding.attemptQuiz.setVisibility(View.VISIBLE);
                } else {
                    recordRowHolder.binding.attemptQuiz.setVisibility(View.GONE);
                }
                // On screens of 4.5 inches or less, the row gets MATCH_PARENT width with weight 7,
                // and the data column gets zero width with weight 4, so the weights share out the
                // space; padding is 5 pixels on each side.
                if (AppUtils.getScreenSizeInches(this.activity) <= 4.5d) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2, 7.0f);
                    recordRowHolder.binding.layout.setLayoutParams(layoutParams);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2, 4.0f);
                    recordRowHolder.binding.dataLayout.setLayoutParams(layoutParams2);
                    recordRowHolder.binding.layout.setPadding(5, 5, 5, 5);
                }
            } else if (itemViewType == 3) {
                UpcomingRowHolder upcomingRowHolder = (UpcomingRowHolder) holder;
                AllRecordModel allRecordModel5 = this.records.get(position);
                upcomingRowHolder.titleView.setText(allRecordModel5.getTitle());
                AppUtils.loadImage(this.activity, upcomingRowHolder.iconView, getThumbnailUrl(allRecordModel5));
                // Shows the live-at string followed by the record's date text, joined by one
                // space.
                upcomingRowHolder.upcomingText.setText(String.format("%s %s", new Object[]{this.activity.getResources().getString(R.string.live_at), allRecordModel5.getDateAndTime()}));
                upcomingRowHolder.watchButton.setOnClickListener(new DispatchingClickListener(upcomingRowHolder, 21));
                // Alternates row colours by position: even positions are white and odd ones grey,
                // so position 3 is grey.
                if (position % 2 == 0) {
                    upcomingRowHolder.rootLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
                } else {
                    upcomingRowHolder.rootLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.background_list_grey));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Maps each view type to its layout and holder; type 1, and any type not listed, falls
        // through to the recorded-video row.
        return viewType == 0 ? new PdfRowHolder(LayoutInflater.from(this.activity).inflate(R.layout.pdf_row, viewGroup, false)) : viewType == 2 ? new QuizRowHolder(LayoutInflater.from(this.activity).inflate(R.layout.quiz_list_content, viewGroup, false)) : viewType == 4 ? new TestRowHolder(LayoutInflater.from(this.activity).inflate(R.layout.test_list_content, viewGroup, false)) : viewType == 3 ? new UpcomingRowHolder(LayoutInflater.from(this.activity).inflate(R.layout.upcomingrow_timetable, viewGroup, false)) : viewType == -1 ? new LoadingHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_loading, viewGroup, false)) : new RecordRowHolder(LayoutInflater.from(this.activity).inflate(R.layout.allrecordsrow, viewGroup, false));
    }

    /**
     * Static helper that passes the adapter as the receiver for the fetched links; the yt flag is
     * sent as a string, and nothing happens without a tracker.
     */
    public static void requestVideoLinks(RecordAdapter recordAdapter, AllRecordModel allRecordModel) {
        ProgressTracker tracker = recordAdapter.progressTracker;
        if (tracker != null) {
            tracker.fetchVideoLinks(recordAdapter, allRecordModel.getCourseId(), String.valueOf(allRecordModel.getYtFlag()), allRecordModel.getId());
        }
    }

    /**
     * Opens the record's first PDF; the decryption key is added only when the encrypted flag is
     * exactly "1".
     */
    public static void openPdf(RecordAdapter recordAdapter, AllRecordModel allRecordModel) {
        Intent intent = new Intent(recordAdapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink());
        intent.putExtra("title", allRecordModel.getTitle());
        if ("1".equals(allRecordModel.getIsPdfEncrypted())) {
            intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
        }
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        recordAdapter.activity.startActivity(intent);
    }

    // True when the record is locked for the current user
    public final boolean isFreeForUser(AllRecordModel allRecordModel) {
        return AppConfig.isContentLockEnabled() && ((this.freeAccessFlag == null || "0".equals(this.freeAccessFlag)) && "0".equals(allRecordModel.getFreeFlag()));
    }

    /**
     * Prefers the record's own thumbnail and otherwise derives one from the file link through
     * AppUtils.
     */
    public final String getThumbnailUrl(AllRecordModel allRecordModel) {
        return !AppUtils.isBlank(allRecordModel.getThumbnail()) ? allRecordModel.getThumbnail() : AppUtils.getThumbnailFromLink(allRecordModel.getFileLink());
    }

    /**
     * Same as openPdf but for the second link, with its own encrypted flag and key.
     */
    public static void openSecondPdf(RecordAdapter recordAdapter, AllRecordModel allRecordModel) {
        Intent intent = new Intent(recordAdapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink2());
        intent.putExtra("title", allRecordModel.getTitle());
        if ("1".equals(allRecordModel.getIsPdf2Encrypted())) {
            intent.putExtra("key", allRecordModel.getPdf2EncryptionKey());
        }
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        recordAdapter.activity.startActivity(intent);
    }

    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY in shared preferences, then streams
     * its path with no secondary URL and the in-player quality list off.
     */
    public final void saveQualityAndPlay(QualityModel qualityModel, AllRecordModel allRecordModel) {
        AppUtils.getSharedPreferences(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
        startStreaming(allRecordModel, qualityModel.getPath(), "", false);
    }

    /**
     * Picks a playback route in priority order. A recording type of "3" with download links goes
     * to quality selection; an embed URL opens the web view player; a media id starts an
     * asynchronous lookup that ends in onHlsLinksLoaded; other download links go to quality
     * selection. The yt-flag rules below come last.
     */
    public final void playRecord(AllRecordModel allRecordModel) {
        List<QualityModel> downloadLinks = allRecordModel.getDownload_links();
        // For quality routes, the converted list is saved first; then auto-quality streams the
        // preferred entry at once, and otherwise the picker dialog lets the user choose.
        if (!AppUtils.isBlank(allRecordModel.getRecordingType()) && allRecordModel.getRecordingType().equals("3") && !AppUtils.isNullOrEmpty(downloadLinks)) {
            Logger.debug("Playing DRM");
            AppUtils.saveQualityList(AppUtils.toCustomQualities(downloadLinks));
            if (AppConfig.isAutoQualityEnabled()) {
                saveQualityAndPlay(AppUtils.pickPreferredQuality(downloadLinks), allRecordModel);
            } else {
                showQualityPicker(downloadLinks, allRecordModel);
            }
        } else if (!AppUtils.isBlank(allRecordModel.getEmbedUrl())) {
            Logger.debug("Playing Webview");
            ProgressTracker tracker = this.progressTracker;
            if (tracker != null) {
                tracker.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
            }
            // The web view player is started without extras, so the thumbnail is filled in and the
            // record saved through the callback before it starts.
            allRecordModel.setImageUrl(getThumbnailUrl(allRecordModel));
            this.quizCallbacks.saveRecordProgress(allRecordModel);
            this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivity.class));
        } else if (!AppUtils.isBlank(allRecordModel.getMediaId())) {
            Logger.debug("Playing Media ID");
            this.quizCallbacks.loadMediaPlayback(allRecordModel.getMediaId(), this);
        } else if (!AppUtils.isNullOrEmpty(downloadLinks)) {
            Logger.debug("Playing Qualities");
            AppUtils.saveQualityList(AppUtils.toCustomQualities(downloadLinks));
            if (AppConfig.isAutoQualityEnabled()) {
                saveQualityAndPlay(AppUtils.pickPreferredQuality(downloadLinks), allRecordModel);
            } else {
                showQualityPicker(downloadLinks, allRecordModel);
            }
        } else if (allRecordModel.getYtFlag() != 2 || allRecordModel.getFileLink() == null || !allRecordModel.getFileLink().contains("vimeo.com") || !hasNoDownloadLink(allRecordModel)) {
            if (allRecordModel.getYtFlag() == 1) {
                Logger.debug("Playing Popup");
                showPlayerPopup(allRecordModel);
            } else {
                Logger.debug("Playing direct");
                startStreaming(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
            }
        } else {
            Logger.debug("Playing Vimeo");
            openExternalLink(allRecordModel);
        }
    }

    /**
     * Each link counts as absent when it is null, empty, "0" in any case, or contains an
     * apostrophe; the result is true only when both are absent. For example, ("0", null) gives
     * true, while a real first link with a second link of "0" gives false.
     */
    public final boolean hasNoDownloadLink(AllRecordModel allRecordModel) {
        return (allRecordModel.getDownloadLink() == null || allRecordModel.getDownloadLink().isEmpty() || allRecordModel.getDownloadLink().equalsIgnoreCase("0") || allRecordModel.getDownloadLink().contains("'")) && (allRecordModel.getDownloadLink2() == null || allRecordModel.getDownloadLink2().isEmpty() || allRecordModel.getDownloadLink2().equalsIgnoreCase("0") || allRecordModel.getDownloadLink2().contains("'"));
    }

    /**
     * Counts a view first. A file link containing "event" opens in WebViewActivity with rotation
     * allowed; any other link is handed to the host activity to fetch Vimeo links. The file link
     * must be non-null, as it is on the Vimeo route of playRecord.
     */
    public final void openExternalLink(AllRecordModel allRecordModel) {
        ProgressTracker tracker = this.progressTracker;
        if (tracker != null) {
            tracker.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        if (allRecordModel.getFileLink().contains("event")) {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", allRecordModel.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
            return;
        }
        ((LoadingListener) this.activity).fetchVimeoVideoLinks(allRecordModel);
    }

    /**
     * Does nothing while the activity is finishing, so no dialog is shown for a screen that is
     * closing. The list adapter reports the choice back through onQualitySelected with the record.
     */
    public final void showQualityPicker(List<QualityModel> list, AllRecordModel allRecordModel) {
        if (!this.activity.isFinishing()) {
            this.dialog.setContentView(this.listBinding.getRoot());
            this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            QualityListAdapter qualityListAdapter = new QualityListAdapter(list, allRecordModel, this);
            ((RecyclerView) this.listBinding.list).setLayoutManager(new LinearLayoutManager(this.activity));
            ((RecyclerView) this.listBinding.list).setAdapter(qualityListAdapter);
            // This close listener is the one that onQualitySelected triggers through callOnClick
            // after a choice.
            this.listBinding.closeButton.setOnClickListener(new ClickDispatcher2(this, 25));
            this.dialog.show();
        }
    }

    /**
     * Offers three player buttons in the shared dialog; the third is hidden when the record has no
     * usable download link. The close image is passed to the button listeners as well as getting
     * its own listener.
     */
    public final void showPlayerPopup(AllRecordModel allRecordModel) {
        this.dialog.setContentView(R.layout.select_player_layout);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button button = (Button) this.dialog.findViewById(R.id.player1);
        Button button2 = (Button) this.dialog.findViewById(R.id.player2);
        Button button3 = (Button) this.dialog.findViewById(R.id.player3);
        ImageView imageView = (ImageView) this.dialog.findViewById(R.id.close);
        if (hasNoDownloadLink(allRecordModel)) {
            button3.setVisibility(View.GONE);
        }
        button.setOnClickListener(new MultiActionClickListener4(this, allRecordModel, imageView, 3));
        button2.setOnClickListener(new DispatchClickListener(this, allRecordModel, imageView));
        button3.setOnClickListener(new DialogActionClickListener(this, allRecordModel, imageView, 3));
        imageView.setOnClickListener(new DispatchingClickListener(this, 20));
        this.dialog.show();
    }

    @Override
    public final void onRecordSelected(AllRecordModel allRecordModel) {
        if (allRecordModel != null) {
            // currentRecord is set before anything else because the asynchronous paths
            // (onHlsLinksLoaded, onQualitySelected, onStreamSelected) read it instead of
            // receiving the record.
            this.currentRecord = allRecordModel;
            if (this.quizCallbacks.isScreenshotBlocked()) {
                Toast.makeText(this.activity, AppUtils.getString(R.string.please_disable_screenshot), 0).show();
            } else if (AppConfig.useLiveStreamLinks()) {
                if ("0".equals(allRecordModel.getLiveStatus())) {
                    List<LiveStreamModel> liveStreamLinks = allRecordModel.getLiveStreamLinks();
                    if (!AppUtils.isBlank(allRecordModel.getFileLink()) || !AppUtils.isNullOrEmpty(liveStreamLinks)) {
                        if (AppUtils.isBlank(allRecordModel.getFileLink()) || !allRecordModel.getFileLink().contains(".m3u8") || AppUtils.isNullOrEmpty(liveStreamLinks)) {
                            Logger.debug("Only m3u8");
                            startStreaming(allRecordModel, allRecordModel.getFileLink(), "", false);
                            return;
                        }
                        Logger.debug("m3u8 and LiveStream");
                        // The stream links are saved as the quality list before any choice is
                        // made, in both the automatic and the manual case.
                        ArrayList<CustomQualityModel> qualityList = new ArrayList<>();
                        for (LiveStreamModel next : liveStreamLinks) {
                            qualityList.add(new CustomQualityModel(next.getQuality(), next.getPath()));
                        }
                        AppUtils.saveQualityList(qualityList);
                        if (AppConfig.isAutoQualityEnabled()) {
                            LiveStreamModel liveStreamModel = null;
                            // The saved quality is matched by substring against each stream's
                            // quality, and the first match wins.
                            String savedQuality = AppUtils.getSavedQuality();
                            if (!AppUtils.isBlank(savedQuality)) {
                                Iterator<LiveStreamModel> it = liveStreamLinks.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        LiveStreamModel candidate = it.next();
                                        if (candidate.getQuality().contains(savedQuality)) {
                                            liveStreamModel = candidate;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                // Without a match, the last stream is used, or the one before it
                                // when the last is an audio-only entry. For example, qualities
                                // 360p, 720p and audio with a saved "480" give 720p.
                                if (liveStreamModel == null) {
                                    liveStreamModel = liveStreamLinks.get(liveStreamLinks.size() - 1);
                                    if (liveStreamModel.getQuality().toLowerCase(Locale.ROOT).contains("audio")) {
                                        liveStreamModel = liveStreamLinks.get(liveStreamLinks.size() - 2);
                                    }
                                }
                            } else {
                                liveStreamModel = liveStreamLinks.get(liveStreamLinks.size() - 1);
                                if (liveStreamModel.getQuality().toLowerCase(Locale.ROOT).contains("audio")) {
                                    liveStreamModel = liveStreamLinks.get(liveStreamLinks.size() - 2);
                                }
                            }
                            // The chosen stream is stored under the same CURRENT_QUALITY key that
                            // saveQualityAndPlay uses for download qualities.
                            AppUtils.getSharedPreferences(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(liveStreamModel)).apply();
                            startStreaming(allRecordModel, liveStreamModel.getPath(), "", false);
                        } else if (!this.activity.isFinishing()) {
                            this.dialog.setContentView(this.listBinding.getRoot());
                            this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            // No live video is passed because only the record's stream links are offered
                            // here; the choice comes back through onStreamSelected.
                            QualityAdapter2 qualityAdapter2 = new QualityAdapter2((List<LiveStreamModel>) liveStreamLinks, (LiveVideoModel) null, (QualityAdapter2.QualitySelectListener) this);
                            ((RecyclerView) this.listBinding.list).setLayoutManager(new LinearLayoutManager(this.activity));
                            ((RecyclerView) this.listBinding.list).setAdapter(qualityAdapter2);
                            // This close listener is the one that onStreamSelected triggers after
                            // a choice.
                            this.listBinding.closeButton.setOnClickListener(new SwitchClickListener(this, 28));
                            this.dialog.show();
                        }
                    } else {
                        Toast.makeText(this.activity, AppUtils.getString(R.string.processing_video_message), 0).show();
                    }
                } else {
                    playRecord(allRecordModel);
                }
            } else {
                playRecord(allRecordModel);
            }
        }
    }

    @Override
    public final void onQualitySelected(QualityModel qualityModel, AllRecordModel allRecordModel) {
        AppUtils.saveSelectedQuality(qualityModel.getQuality());
        saveQualityAndPlay(qualityModel, allRecordModel);
        this.listBinding.closeButton.callOnClick();
    }

    @Override
    public final void onQualitySelected(HlsQualityModel hlsQualityModel) {
        startStreaming(this.currentRecord, hlsQualityModel.getUrl(), "", false);
        this.listBinding.closeButton.callOnClick();
    }

    @Override
    public final void onHlsLinksLoaded(List<HlsQualityModel> list) {
        List<QualityModel> downloadLinks = this.currentRecord.getDownload_links();
        if (!AppUtils.isNullOrEmpty(list)) {
            AppUtils.saveQualityList(AppUtils.hlsToCustomQualities(list));
            if (AppConfig.isAutoQualityEnabled()) {
                startStreaming(this.currentRecord, AppUtils.pickPreferredHlsUrl(list), "", false);
            } else if (!this.activity.isFinishing()) {
                this.dialog.setContentView(this.listBinding.getRoot());
                this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                QualityAdapter3 qualityAdapter3 = new QualityAdapter3(list, this);
                ((RecyclerView) this.listBinding.list).setLayoutManager(new LinearLayoutManager(this.activity));
                ((RecyclerView) this.listBinding.list).setAdapter(qualityAdapter3);
                // This close listener is replaced the next time any picker path sets up the
                // dialog.
                this.listBinding.closeButton.setOnClickListener(new ClickDispatcher4(this, 20));
                this.dialog.show();
            }
        } else if (!AppUtils.isNullOrEmpty(downloadLinks)) {
            AppUtils.saveQualityList(AppUtils.toCustomQualities(downloadLinks));
            if (AppConfig.isAutoQualityEnabled()) {
                saveQualityAndPlay(AppUtils.pickPreferredQuality(downloadLinks), this.currentRecord);
            } else {
                showQualityPicker(downloadLinks, this.currentRecord);
            }
        } else if (this.currentRecord.getYtFlag() != 2 || this.currentRecord.getFileLink() == null || !this.currentRecord.getFileLink().contains("vimeo.com") || !hasNoDownloadLink(this.currentRecord)) {
            if (this.currentRecord.getYtFlag() == 1) {
                showPlayerPopup(this.currentRecord);
                return;
            }
            AllRecordModel allRecordModel = this.currentRecord;
            startStreaming(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
        } else {
            openExternalLink(this.currentRecord);
        }
    }

    @Override
    public final void onLiveVideoSelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    @Override
    public final void onStreamSelected(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel) {
        startStreaming(this.currentRecord, liveStreamModel.getPath(), "", false);
        this.listBinding.closeButton.callOnClick();
    }

    /**
     * Final step of every streaming route: counts a view if a tracker exists, writes the URLs,
     * quality-list flag and thumbnail into the record, and saves it through the callback. The
     * StreamingActivity intent carries no extras, so the record is saved before the activity
     * starts.
     */
    public final void startStreaming(AllRecordModel allRecordModel, String url, String secondaryUrl, boolean showQualities) {
        ProgressTracker tracker = this.progressTracker;
        if (tracker != null) {
            tracker.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        allRecordModel.setShowQualities(showQualities);
        allRecordModel.setCurrentUrl(url);
        allRecordModel.setSecondaryUrl(secondaryUrl);
        allRecordModel.setImageUrl(getThumbnailUrl(allRecordModel));
        this.quizCallbacks.saveRecordProgress(allRecordModel);
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }
}
