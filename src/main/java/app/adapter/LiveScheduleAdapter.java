/*
 * Lists scheduled live classes with two row layouts: upcoming classes are type 0, and classes
 * whose live status is "1" are type 1. Taps on a live row's controller, data area and play icon go
 * to the LiveVideoActionHandler, which receives this adapter as the QualitySelectListener. The
 * handler later calls onStreamSelected, which clicks the stored play icon and opens
 * ExoLiveActivity with the chosen stream. The shared playIcon field keeps the tapped icon between
 * the tap and that callback. The other launchers either open LivePlayer1Activity with the video's
 * own link, or hand an AllRecordModel to the handler and open StreamingActivity.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.LiveVideoActionHandler;
import logging.Logger;
import app.ui.binding.HomeComponent;
import app.ui.binding.ListItemViews;
import utils.AppUtils;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

public final class LiveScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter2.QualitySelectListener {
    public List<LiveVideoModel> liveVideos;
    public Activity activity;
    /**
     * Each live-row tap sets this field before onLiveVideoSelect runs, and onStreamSelected reads
     * it, so it always refers to the row tapped last.
     */
    public ImageView playIcon;

    public Dialog dialog;
    public LiveVideoActionHandler courseRepository;

    public LiveScheduleAdapter(Activity activity, LiveVideoActionHandler courseRepository, List<LiveVideoModel> liveVideos, Dialog dialog) {
        this.activity = activity;
        this.liveVideos = liveVideos;
        this.courseRepository = courseRepository;
        this.dialog = dialog;
    }

    /**
     * The video id is sent under both liveCourseID and classid, and the course id under both
     * courseID and courseId.
     */
    public final void startLivePlayer(LiveVideoModel liveVideoModel) {
        Intent intent = new Intent(activity, LivePlayer1Activity.class);
        intent.putExtra("url", liveVideoModel.getFileLink());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("classid", liveVideoModel.getId());
        intent.putExtra("courseId", liveVideoModel.getCourseId());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        activity.startActivity(intent);
    }

    public final void openStreamingActivity(LiveVideoModel liveVideo) {
        // The record gets empty strings in its second and third slots and the second download link
        // before the first; below, the first download link also becomes the current URL.
        AllRecordModel live = new AllRecordModel(liveVideo.getChatStatus(), "", "", liveVideo.getId(),
                liveVideo.getTitle(), liveVideo.getDownloadLink2(),
                liveVideo.getDownloadLink(), liveVideo.getThumbnail());
        live.setCurrentUrl(liveVideo.getDownloadLink());
        live.setSecondaryUrl("");
        // Integer.parseInt throws NumberFormatException when the yt flag is null or not a whole
        // number; in that case nothing is handed off and no activity starts.
        live.setYtFlag(Integer.parseInt(liveVideo.getYtFlag()));
        live.setCourseId(liveVideo.getCourseId());
        // The handler receives the record before the activity starts, because the intent itself
        // carries only the specialClass flag.
        this.courseRepository.onRecordSelected(live);
        Logger.log(live.toString());
        Intent intent = new Intent(activity, StreamingActivity.class);
        intent.putExtra("specialClass", false);
        activity.startActivity(intent);
    }

    /**
     * Unlike startLivePlayer, this method uses the stream URL given by the caller instead of the
     * model's file link, and it also sends the whole model under mainModel along with the chosen
     * quality string.
     */
    public final void startExoLivePlayer(LiveVideoModel model, String liveStreamURL, String qualityFromMultiQuality,boolean isQualitySelectionEnabled) {
        Logger.log(model.toString());
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        intent.putExtra("url", liveStreamURL);
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("qualitySelectionEnabled", isQualitySelectionEnabled);
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", qualityFromMultiQuality);
        activity.startActivity(intent);
    }

    @Override
    public void onStreamSelected(LiveStreamModel liveStreamModel, @Nullable LiveVideoModel videoModel) {
        // A null video model is ignored, so neither the icon click nor the player launch happens.
        if (videoModel != null) {
            // callOnClick runs the listener set on the stored play icon, which calls
            // onLiveVideoSelect again before the player launches.
            playIcon.callOnClick();
            // Sends the picked stream's path and quality, with qualitySelectionEnabled set to
            // false.
            startExoLivePlayer(videoModel, liveStreamModel.getPath(), liveStreamModel.getQuality(),false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        LiveVideoModel mainModel = this.liveVideos.get(position);
        // The string constant is on the calling side, so a null live status counts as upcoming
        // instead of throwing.
        if ("1".equalsIgnoreCase(mainModel.getLiveStatus())) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the current list, so it matches the holder made for this
        // position only while the list is unchanged between creation and binding.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            ((UpcomingViewHolder) holder).loadData(liveVideos.get(position), position);
        } else if (itemViewType == 1) {
            ((LiveViewHolder) holder).loadData(liveVideos.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the live row layout.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.upcomingrow_timetable, parent, false);
            return new UpcomingViewHolder(view);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.timetableliverow, parent, false);
            return new LiveViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return this.liveVideos.size();
    }

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public ListItemViews binding;
        public final LiveScheduleAdapter adapter = LiveScheduleAdapter.this;

        public UpcomingViewHolder(@NonNull View v) {
            super(v);
            // Look up each required child view; report the first one that is missing
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(v, com.razorpay.R.id.icon);
            if (icon != null) {
                LinearLayout root = (LinearLayout) v;
                missingId = R.id.upcomingtext;
                TextView upcomingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.upcomingtext);
                if (upcomingText != null) {
                    missingId = R.id.viewpdfbutton;
                    TextView viewPdfButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.viewpdfbutton);
                    if (viewPdfButton != null) {
                        missingId = R.id.youtubelive_title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.youtubelive_title);
                        if (title != null) {
                            missingId = R.id.youtubevideobutton;
                            LinearLayout videoButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(v,
                                    R.id.youtubevideobutton);
                            if (videoButton != null) {
                                // The top LinearLayout is passed twice to the binding constructor.
                                this.binding = new ListItemViews(root, icon, root, upcomingText, viewPdfButton, title, videoButton);
                                return;
                            }
                        }
                    }
                }
            }
            // missingId names the last lookup tried, which is the first child found missing; a row
            // that lacks only the title reports youtubelive_title.
            String resourceName = v.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void loadData(LiveVideoModel liveVideo, int position) {
            this.binding.youtubelivetitle.setText(liveVideo.getTitle());

            // A non-empty thumbnail URL is loaded directly; otherwise a thumbnail is derived from
            // the video's file link.
            if (!AppUtils.isNullOrEmpty(liveVideo.getThumbnail())) {
                AppUtils.loadImage(((LinearLayout) this.binding.root).getContext(), (ImageView) binding.icon, liveVideo.getThumbnail());
            } else {
                AppUtils.loadThumbnail(((LinearLayout) this.binding.root).getContext(), (ImageView) binding.icon, liveVideo.getFileLink());
            }

            ((TextView) this.binding.upcomingtext).setText(activity.getResources().getString(R.string.live_at) + " " + liveVideo.getDateAndTime());

            ((LinearLayout) this.binding.youtubevideobutton).setOnClickListener(v4 -> {
            });

            // Even positions get a white background and odd positions grey, which stripes the
            // list; position 3, for example, is grey.
            if (position % 2 == 0) {
                ((LinearLayout) this.binding.rowLayout).setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                ((LinearLayout) this.binding.rowLayout).setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        }
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public final LiveScheduleAdapter adapter = LiveScheduleAdapter.this;
        public static final int DEFAULT_STATE = 0;
        public HomeComponent binding;

        public LiveViewHolder(@NonNull View v) {
            super(v);
            // Look up each required child view; report the first one that is missing
            int missingId = R.id.data_layout;
            LinearLayout dataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.data_layout);
            if (dataLayout != null) {
                missingId = com.razorpay.R.id.icon;
                ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(v, com.razorpay.R.id.icon);
                if (icon != null) {
                    missingId = R.id.image_layout;
                    LinearLayout imageLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.image_layout);
                    if (imageLayout != null) {
                        LinearLayout root = (LinearLayout) v;
                        missingId = R.id.play;
                        ImageView play = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.play);
                        if (play != null) {
                            missingId = R.id.viewpdfbutton;
                            TextView viewPdfButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.viewpdfbutton);
                            if (viewPdfButton != null) {
                                missingId = R.id.viewpdfbutton2;
                                TextView viewPdfButton2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v,
                                        R.id.viewpdfbutton2);
                                if (viewPdfButton2 != null) {
                                    missingId = R.id.youtubelive_title;
                                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v,
                                            R.id.youtubelive_title);
                                    if (title != null) {
                                        missingId = R.id.youtubevideobutton;
                                        LinearLayout videoButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(v,
                                                R.id.youtubevideobutton);
                                        if (videoButton != null) {
                                            this.binding = new HomeComponent(root, dataLayout, icon, imageLayout, root, play,
                                                    viewPdfButton, viewPdfButton2, title, videoButton);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A row that has every view up to the play icon but no viewpdfbutton reports
            // viewpdfbutton.
            String resourceName = v.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void loadData(LiveVideoModel liveVideo, int position) {
            ((TextView) this.binding.sessionRef).setText(liveVideo.getTitle());
            ((TextView) this.binding.sessionRef).setSelected(true);

            if (!AppUtils.isNullOrEmpty(liveVideo.getThumbnail())) {
                AppUtils.loadImage(this.binding.getRoot().getContext(), (ImageView) binding.serviceFactory, liveVideo.getThumbnail());
            } else {
                AppUtils.loadThumbnail(this.binding.getRoot().getContext(), (ImageView) binding.serviceFactory, liveVideo.getFileLink());
            }

            ((LinearLayout) this.binding.controller).setOnClickListener(v -> {
                // The controller tap uses the liveVideo bound here, while the component tap below
                // reads liveVideos at the holder's adapter position at the moment of the tap.
                playIcon = (ImageView) binding.lazyFactory;
                courseRepository.onLiveVideoSelect(activity, liveVideo, dialog, playIcon, LiveScheduleAdapter.this);
            });

            ((LinearLayout) this.binding.component).setOnClickListener(v -> {
                playIcon = (ImageView) binding.lazyFactory;
                courseRepository.onLiveVideoSelect(activity, liveVideos.get(getAdapterPosition()), dialog, playIcon, LiveScheduleAdapter.this);
            });

            // Two PDF buttons exist, useCase and presenter. With neither link, both are hidden.
            // With only one link, first or second, only useCase shows and it opens that link. With
            // both links, useCase opens the first and presenter the second.
            if (AppUtils.isNullOrEmpty(liveVideo.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideo.getPdfLink2())) {
                ((TextView) this.binding.useCase).setVisibility(View.GONE);
                ((TextView) this.binding.presenter).setVisibility(View.GONE);
            } else {
                // These three branches cover every case in which at least one link is present, so
                // exactly one of them runs.
                if (AppUtils.isNullOrEmpty(liveVideo.getPdfLink()) && !AppUtils.isNullOrEmpty(liveVideo.getPdfLink2())) {
                    ((TextView) this.binding.useCase).setVisibility(View.VISIBLE);
                    ((TextView) this.binding.presenter).setVisibility(View.GONE);
                    ((TextView) binding.useCase).setOnClickListener(view -> courseRepository.openPdf(activity, liveVideo.getPdfLink2()));
                } else if (!AppUtils.isNullOrEmpty(liveVideo.getPdfLink()) && AppUtils.isNullOrEmpty(liveVideo.getPdfLink2())) {
                    ((TextView) this.binding.useCase).setVisibility(View.VISIBLE);
                    ((TextView) this.binding.presenter).setVisibility(View.GONE);
                    ((TextView) binding.useCase).setOnClickListener(view -> courseRepository.openPdf(activity, liveVideo.getPdfLink()));
                } else if (!AppUtils.isNullOrEmpty(liveVideo.getPdfLink()) && !AppUtils.isNullOrEmpty(liveVideo.getPdfLink2())) {
                    ((TextView) this.binding.useCase).setVisibility(View.VISIBLE);
                    ((TextView) this.binding.presenter).setVisibility(View.VISIBLE);
                    ((TextView) binding.useCase).setOnClickListener(view -> courseRepository.openPdf(activity, liveVideo.getPdfLink()));
                    ((TextView) binding.presenter).setOnClickListener(view -> courseRepository.openPdf(activity, liveVideo.getPdfLink2()));
                }
            }
            ((ImageView) binding.lazyFactory).setOnClickListener(view -> {
                // Storing this row's icon before the handler runs means a later onStreamSelected
                // clicks the icon of the row tapped last.
                playIcon = (ImageView) binding.lazyFactory;
                courseRepository.onLiveVideoSelect(activity, liveVideo, dialog, playIcon, LiveScheduleAdapter.this);
            });

            // Striping here is applied to the component layout, not to the whole row.
            if (position % 2 == 0) {
                ((LinearLayout) this.binding.component).setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                ((LinearLayout) this.binding.component).setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }

            // Compact layout on small screens
            if (AppUtils.getScreenSizeInches(activity) <= 4.5) {
                // The row takes weight 7, and inside it the image 2 and the data layout 4, as
                // LiveVideoAdapter2 weighs this layout. Margins and padding are in pixels, not dp.
                LinearLayout.LayoutParams parentq = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 7.0f);
                ((LinearLayout) binding.repository).setLayoutParams(parentq);
                // Both widths are 0 and split by weight, so if the two layouts share a parent, the
                // image gets 2/(2+4), about a third, of the free width and the data layout two
                // thirds.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
                param.setMargins(10, 0, 0, 0);
                ((LinearLayout) binding.container).setLayoutParams(param);
                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4.0f);
                param2.setMargins(10, 0, 0, 0);
                ((LinearLayout) binding.component).setLayoutParams(param2);
                ((LinearLayout) binding.component).setPadding(5, 5, 5, 5);
            }
        }
    }
}
