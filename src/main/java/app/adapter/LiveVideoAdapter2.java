/*
 * Lists live videos in two row styles: upcoming entries with a thumbnail and a "live at" date, and
 * live entries (status "1" or "3") with a play area, a YouTube button and up to two PDF buttons.
 * The adapter also receives quality and stream choices. onLiveVideoSelected wraps the video in an
 * AllRecordModel for the ActionListener and opens StreamingActivity, while onStreamSelected opens
 * ExoLiveActivity through startLiveActivity. Both choices click playButton, which must be assigned
 * before either arrives. On phones isTablet leads to alternating row colours, and on tablets to
 * widened rows.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener10;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener3;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.mahesh_guruji.R;

import callbacks.ActionListener;
import logging.Logger;
import utils.AppUtils;

import java.util.List;

public final class LiveVideoAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityListAdapter.OnLiveStreamClickListener, QualityAdapter2.QualitySelectListener {
    /**
     * Receives the AllRecordModel built in onLiveVideoSelected.
     */
    public ActionListener listener;

    public Context context;
    /**
     * The constructor casts the context, so it must be an Activity; tablet upcoming rows further
     * need it to be a MainActivity.
     */
    public Activity activity;
    public List<LiveVideoModel> liveVideos;
    /**
     * Clicked after each quality or stream choice but never set by this class, so a null value
     * makes those callbacks throw.
     */
    public ImageView playButton;
    public Dialog dialog;
    public boolean isTablet;
    /**
     * Overwritten by the constructor of every tablet holder with the display width in pixels.
     */
    public int screenWidth;

    /**
     * isTablet is fixed here: holders read it when they are created, and binds read it when
     * colouring rows.
     */
    public LiveVideoAdapter2(Context context, List<LiveVideoModel> liveVideos, Dialog dialog, boolean isTablet, ActionListener listener) {
        this.context = context;
        this.liveVideos = liveVideos;
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.isTablet = isTablet;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the upcoming layout, while types 1 and 2 share the live layout.
        if (viewType == 0) {
            return new UpcomingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.upcomingrow_timetable, parent, false));
        } else {
            return new LiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.timetableliverow, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
            LiveVideoModel liveTime = this.liveVideos.get(position);
            upcomingViewHolder.title.setText(liveTime.getTitle());
            if (!AppUtils.isNullOrEmpty(liveTime.getThumbnail())) {
                AppUtils.loadImage(this.context, upcomingViewHolder.thumbnail, liveTime.getThumbnail());
            } else {
                AppUtils.loadThumbnail(this.context, upcomingViewHolder.thumbnail, liveTime.getFileLink());
            }
            upcomingViewHolder.dateText.setText(this.activity.getResources().getString(R.string.live_at) + " " + liveTime.getDateAndTime());
            // Upcoming rows react only to taps on clickLayout, handled by a LiveVideoClickListener
            // that holds the holder.
            upcomingViewHolder.clickLayout.setOnClickListener(new LiveVideoClickListener(upcomingViewHolder));
            // Phones band rows by position: even rows are white and odd rows grey, so row 0 is
            // white and row 1 grey. Tablets keep the layout's own background.
            if (!this.isTablet) {
                if (position % 2 == 0) {
                    upcomingViewHolder.backgroundLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
                } else {
                    upcomingViewHolder.backgroundLayout.setBackgroundColor(this.context.getResources().getColor(R.color.background_list_grey));
                }
            }
        } else {
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            LiveVideoModel liveTime = this.liveVideos.get(position);
            liveViewHolder.title.setText(liveTime.getTitle());

            // A set thumbnail is loaded directly; without one, AppUtils.loadThumbnail is given the
            // file link instead.
            if (!AppUtils.isNullOrEmpty(liveTime.getThumbnail())) {
                AppUtils.loadImage(this.activity, liveViewHolder.icon, liveTime.getThumbnail());
            } else {
                AppUtils.loadThumbnail(this.activity, liveViewHolder.icon, liveTime.getFileLink());
            }
            // The YouTube button gets the row's model, while the main layout's listener is given
            // only the holder.
            liveViewHolder.youtubeButton.setOnClickListener(new ActionClickListener10(liveViewHolder, liveTime, 12));
            liveViewHolder.mainLayout.setOnClickListener(new ClickDispatcher2(liveViewHolder, 26));
            // The four branches cover every mix of the two PDF links. When only one link is set,
            // only pdfButton shows, with a listener chosen by which link is set. pdfButton2
            // appears only when both links are set.
            if (AppUtils.isNullOrEmpty(liveTime.getPdfLink()) && AppUtils.isNullOrEmpty(liveTime.getPdfLink2())) {
                liveViewHolder.pdfButton.setVisibility(View.GONE);
                liveViewHolder.pdfButton2.setVisibility(View.GONE);
            } else if (AppUtils.isNullOrEmpty(liveTime.getPdfLink()) && !AppUtils.isNullOrEmpty(liveTime.getPdfLink2())) {
                liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton2.setVisibility(View.GONE);
                liveViewHolder.pdfButton.setOnClickListener(new ClickActionListener(liveViewHolder, liveTime, 9));
            } else if (!AppUtils.isNullOrEmpty(liveTime.getPdfLink()) && AppUtils.isNullOrEmpty(liveTime.getPdfLink2())) {
                liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton2.setVisibility(View.GONE);
                liveViewHolder.pdfButton.setOnClickListener(new ItemClickListener(liveViewHolder, liveTime, 16));
            } else if (!AppUtils.isNullOrEmpty(liveTime.getPdfLink()) && !AppUtils.isNullOrEmpty(liveTime.getPdfLink2())) {
                liveViewHolder.pdfButton2.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton.setVisibility(View.VISIBLE);
                liveViewHolder.pdfButton.setOnClickListener(new MultiActionClickListener3(liveViewHolder, liveTime, 14));
                liveViewHolder.pdfButton2.setOnClickListener(new ClickDispatcher(liveViewHolder, liveTime, 18));
            }
            if (!this.isTablet) {
                if (position % 2 == 0) {
                    liveViewHolder.mainLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
                } else {
                    liveViewHolder.mainLayout.setBackgroundColor(this.context.getResources().getColor(R.color.background_list_grey));
                }
            }

            // On phones of at most 4.5 inches the row is re-laid with weights: mainLayout gets 7,
            // and the image and data areas get 2 and 4 at zero width. Margins of 10 and padding of
            // 5 are raw pixels.
            if (!this.isTablet && AppUtils.getScreenSizeInches(this.activity) <= 4.5) {
                LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 7);
                liveViewHolder.mainLayout.setLayoutParams(mainLayoutParams);

                LinearLayout.LayoutParams playButtonLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2);
                playButtonLayout.setMargins(10, 0, 0, 0);
                liveViewHolder.imageLayout.setLayoutParams(playButtonLayout);
                LinearLayout.LayoutParams dataLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4);
                dataLayout.setMargins(10, 0, 0, 0);
                liveViewHolder.dataLayout.setLayoutParams(dataLayout);

                liveViewHolder.mainLayout.setPadding(5, 5, 5, 5);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Status "1" maps to 1, "3" maps to 2, and any other value maps to upcoming type 0; a null
        // status throws.
        if (liveVideos.get(position).getLiveStatus().equalsIgnoreCase("1")) {
            return 1;
        } else if (liveVideos.get(position).getLiveStatus().equalsIgnoreCase("3")) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return this.liveVideos.size();
    }

    /**
     * Recorded-video quality choices are ignored here; only live selections act.
     */
    @Override
    public void onQualitySelected(QualityModel qualityModel, AllRecordModel data) {
    }

    @Override
    public void onLiveVideoSelected(QualityModel qualityModel, LiveVideoModel data) {

        // Without its own thumbnail the record uses AppUtils.getYoutubeThumbnailUrl of the file
        // link; ytFlag must be numeric or parseInt throws.
        AllRecordModel model = new AllRecordModel(data.getChatStatus(), data.getQuizTitleId(), "", data.getId(), data.getTitle(), "", qualityModel.getPath(), (!AppUtils.isNullOrEmpty(data.getThumbnail())) ? data.getThumbnail() : AppUtils.getYoutubeThumbnailUrl(data.getFileLink()));
        model.setCourseId(data.getCourseId());
        model.setYtFlag(Integer.parseInt(data.getYtFlag()));
        model.setShowQualities(false);
        // The listener is told before StreamingActivity is started, and playButton is clicked only
        // after the start request.
        this.listener.onRecordSelected(model);

        // StreamingActivity receives only the special-class flag and the model's special-course
        // value.
        Intent qualityIntent = new Intent(this.context, StreamingActivity.class);
        qualityIntent.putExtra("specialClass", true);
        qualityIntent.putExtra("specialCourseModel", data.getSpecialCourse());
        this.context.startActivity(qualityIntent);
        this.playButton.callOnClick();
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only the view holder access to the enclosing adapter.
         */
        public final LiveVideoAdapter2 adapter = LiveVideoAdapter2.this;
        public LinearLayout youtubeButton;
        public LinearLayout mainLayout;
        public LinearLayout dataLayout;
        public LinearLayout imageLayout;
        public TextView pdfButton;
        public TextView pdfButton2;
        public TextView title;
        public ImageView icon;
        public static final int DEFAULT_OFFSET = 0;

        public LiveViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(com.razorpay.R.id.icon);
            this.title = view.findViewById(R.id.youtubelive_title);
            this.youtubeButton = view.findViewById(R.id.youtubevideobutton);
            this.pdfButton = view.findViewById(R.id.viewpdfbutton);
            this.pdfButton2 = view.findViewById(R.id.viewpdfbutton2);
            this.mainLayout = view.findViewById(R.id.mainlayout);
            ImageView playImage = view.findViewById(R.id.play);
            this.dataLayout = view.findViewById(R.id.data_layout);
            this.imageLayout = view.findViewById(R.id.image_layout);

            // Tablet rows are widened to the display width divided by 1.45, so 1200 px gives 827
            // px. The RecyclerView.LayoutParams cast requires mainlayout to be the row's root
            // view.
            if (isTablet) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenWidth = metrics.widthPixels;

                double offset = screenWidth / 1.45;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.mainLayout.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) offset;
                this.mainLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Upcoming rows need only a title, a thumbnail, date text, a tap area and the background that
     * is banded on phones.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final LiveVideoAdapter2 adapter = LiveVideoAdapter2.this;
        public LinearLayout clickLayout;
        public TextView title;
        public ImageView thumbnail;
        public TextView dateText;
        public LinearLayout backgroundLayout;

        public UpcomingViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.youtubelive_title);
            this.dateText = view.findViewById(R.id.upcomingtext);
            this.thumbnail = view.findViewById(com.razorpay.R.id.icon);
            this.clickLayout = view.findViewById(R.id.youtubevideobutton);
            this.backgroundLayout = view.findViewById(R.id.mainlayout);

            // Uses the same width rule as live rows, but the activity must be a MainActivity and
            // mainlayout must sit in a FrameLayout for these casts to succeed.
            if (isTablet) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((MainActivity) activity).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenWidth = metrics.widthPixels;

                double offset = screenWidth / 1.45;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.backgroundLayout.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) offset;
                this.backgroundLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Packs the model's fields, the chosen URL and quality, and the whole model into extras for
     * ExoLiveActivity; specialClass is always true here.
     */
    public final void startLiveActivity(LiveVideoModel liveVideoModel, String url, String quality, boolean qualitySelectionEnabled) {
        Logger.info(liveVideoModel.toString());
        Intent liveIntent = new Intent(this.context, ExoLiveActivity.class);
        liveIntent.putExtra("url", url);
        liveIntent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        liveIntent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
        liveIntent.putExtra("title", liveVideoModel.getTitle());
        liveIntent.putExtra("image", liveVideoModel.getThumbnail());
        liveIntent.putExtra("courseID", liveVideoModel.getCourseId());
        liveIntent.putExtra("liveCourseID", liveVideoModel.getVideoId());
        liveIntent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        liveIntent.putExtra("specialClass", true);
        liveIntent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        liveIntent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        liveIntent.putExtra("chat_status", liveVideoModel.getChatStatus());
        liveIntent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        liveIntent.putExtra("mainModel", liveVideoModel);
        liveIntent.putExtra("quality", quality);
        this.context.startActivity(liveIntent);
    }

    @Override
    public void onStreamSelected(LiveStreamModel model, LiveVideoModel data) {
        // A null video is ignored; otherwise playButton is clicked before the live screen opens,
        // with quality selection turned off.
        if (data != null) {
            this.playButton.callOnClick();
            startLiveActivity(data, model.getPath(), model.getQuality(), false);
        }
    }
}
