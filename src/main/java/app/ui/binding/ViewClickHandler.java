/*
 * A click listener that also serves as a holder for several small layouts' views, told apart by
 * type. Only the type 4 shape fits onClick: it holds the callback, request, params, pending job
 * holder and action holder that onClick casts its slots back to.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import common.ActionHolder;
import common.ActionRunner;
import common.Callback;
import common.Deferred;
import common.Params;
import common.PendingJob;
import common.Request;
import common.RequestData;
import common.Task;
import jobs.Job;
import listeners.Listener;

public final class ViewClickHandler implements Listener {

	public final int type;

	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;

	public ViewClickHandler(LinearLayout layout, ViewGroup group, Object third, View fourth, Object fifth,
							int type) {
		this.type = type;
		this.first = layout;
		this.second = group;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	/**
	 * Every type returns first cast to LinearLayout; types 1 and 2 both store a LinearLayout
	 * there.
	 */
	public LinearLayout getLayout() {
		switch (this.type) {
			case 0:
				return (LinearLayout) this.first;
			default:
				return (LinearLayout) this.first;
		}
	}

	/**
	 * Slot order differs from parameter order: holder goes to fifth and callback to first.
	 */
	public ViewClickHandler(ActionHolder holder, Callback callback, Request request, Params params,
							PendingJob pending) {
		this.type = 4;
		this.fifth = holder;
		this.first = callback;
		this.second = request;
		this.third = params;
		this.fourth = pending;
	}

	public ViewClickHandler(CardView cardView, LinearLayout layout, CircleImageView imageView,
							TextView titleView, TextView subtitleView) {
		this.type = 2;
		this.second = cardView;
		this.first = layout;
		this.third = imageView;
		this.fourth = titleView;
		this.fifth = subtitleView;
	}

	/**
	 * Type 1 fills slots out of parameter order; first receives the content LinearLayout.
	 */
	public ViewClickHandler(RelativeLayout rProfileProgress, RecyclerView loadMoreListView, ImageView mImageView,
							TextView basicMetaData, LinearLayout viewContent) {
		this.type = 1;
		this.third = rProfileProgress;
		this.second = loadMoreListView;
		this.fifth = mImageView;
		this.fourth = basicMetaData;
		this.first = viewContent;
	}

	@Override
	public void onStart(){

	}

	@Override
	public void onStop(){

	}

	// submits the request, keeps the job on the pending holder and passes the task's result on
	@Override
	public void onClick(View v){
		Callback callback = (Callback) this.first;
		ActionRunner actionRunner = ((ActionHolder) this.fifth).runner;
		Request request = (Request) this.second;
		Params params = (Params) this.third;
		PendingJob pji = (PendingJob) this.fourth;
		// Fails with NullPointerException if the holder has no runner, before any request is
		// submitted.
		Objects.requireNonNull(actionRunner);
		Deferred deferred = new Deferred();
		Task task = actionRunner.executor.submit(new RequestData(request, params, null), deferred);
		Job job = new Job(actionRunner, task, 11);
		// The write happens under the pending job's lock, so other code synchronizing on it sees
		// the new job.
		synchronized (pji) {
			pji.job = job;
		}
		// The callback is called on the same thread, right after the job is recorded.
		callback.onResult(task.result());
	}
}
