/*
 * One class serving several unrelated roles, picked by constructor and recorded in type. Types 0,
 * 1, 2 and 4 are view holders for a timer screen, an installment card, a list with an empty state
 * and a PDF input form. Type 6 is a component builder that collects modules before building
 * AppComponentImpl, and type 7 is a map-backed lookup. Through the generic constructor it can also
 * be a provider whose get builds a DefaultScheduler from five other providers. Every role reuses
 * the five Object slots, so each method only works on instances whose slots hold the types it
 * casts to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

import common.ActivityModule;
import ads.ApplicationModule;
import common.AppComponent;
import common.AppComponentImpl;
import common.ByteArrayKey;
import common.ComponentBuilder;
import ads.ContextModule;
import common.KeyFactory;
import common.ModuleProvider;
import ads.Preconditions;
import common.SQLiteAppDatabase_Factory;
import common.ViewModule;
import database.FirestoreDatabase_Factory;
import javax.inject.Provider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import notifications.PushNotification_Factory;
import providers.FirestoreProvider_Factory;
import app.ui.binding.EmptyStateBinding;
import com.tornevo.mahesh_guruji.R;
public final class MultiProvider implements Provider, ComponentBuilder {

	public final int type;

	public final Object primary;
	/**
	 * The slots after primary are not final because the builder setters overwrite secondary and
	 * tertiary.
	 */
	public Object secondary;
	public Object tertiary;
	public Object quaternary;
	public Object quinary;

	public MultiProvider(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary,
			int type) {
		this.type = type;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
		this.quinary = quinary;
	}

	/**
	 * Casts primary whatever the type is; a primary that is not a RelativeLayout throws
	 * ClassCastException.
	 */
	public RelativeLayout getRelativeLayout() {
		switch (type) {
		case 0:
			return (RelativeLayout) primary;
		default:
			return (RelativeLayout) primary;
		}
	}

	public CardView getCardView() {
		switch (type) {
		case 1:
			return (CardView) primary;
		default:
			return (CardView) primary; 
		}
	}

	/**
	 * Slot order differs from parameter order: the surface holder goes to secondary and the
	 * progress bar to tertiary.
	 */
	public MultiProvider(RelativeLayout rl, CircularProgressBar circularProgressBar, TextView playerText,
								RelativeLayout surHolder, ToolbarBinding toolbar) {
		this.type = 0;
		this.primary = rl;
		this.tertiary = circularProgressBar;
		this.quaternary = playerText;
		this.secondary = surHolder;
		this.quinary = toolbar;
	}

	/**
	 * The live doubt timer screen (type 0).
	 */
	public static MultiProvider inflate(LayoutInflater inflater) {
		// Views are found with findViewById and passed on unchecked, so an absent progress bar,
		// timer text or holder ends up as null in its slot.
		View root = inflater.inflate(R.layout.activity_timer, null, false);
		return new MultiProvider((RelativeLayout) root, (CircularProgressBar) root.findViewById(R.id.progress_bar),
				(TextView) root.findViewById(R.id.timer_text), (RelativeLayout) root.findViewById(R.id.sur_holder),
				ToolbarBinding.bind(root.findViewById(R.id.toolbar)));
	}

	public MultiProvider(CardView frameLayoutId, TextView textview1, ImageView imageview, TextView TvInstallment,
					     CardView payNow) {
		this.type = 1;
		this.primary = frameLayoutId;
		this.quaternary = textview1;
		this.secondary = imageview;
		this.tertiary = TvInstallment;
		this.quinary = payNow;
	}


	public MultiProvider(LinearLayout ll_recy_parent, RecyclerView rvSubCatagory, TextView textview,
			EmptyStateBinding emptyState, SwipeRefreshLayout recy_playVideos) {
		this.type = 2;

		this.primary = ll_recy_parent;
		this.secondary = rvSubCatagory;
		this.quaternary = textview;
		this.tertiary = emptyState;
		this.quinary = recy_playVideos;
	}

	/**
	 * Only valid on the type 7 shape, where primary is the ConcurrentMap. The byte array is
	 * wrapped in ByteArrayKey before the lookup. A missing key returns the unmodifiable list from
	 * Collections.emptyList rather than null.
	 */
	public List getListByKey(byte[] key) {
		List value = (List) ((ConcurrentMap) primary).get(new ByteArrayKey(key));
		if (value != null) {
			return value;
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * Returns the map's values view, which reflects later changes to the map.
	 */
	public Collection getValues() {
		return ((ConcurrentMap) primary).values();
	}

	public MultiProvider(RelativeLayout pdfLayoutLayout,
								FrameLayout pdfContainer,
								EditText editextPdfInput,
								Button btnSubmit, TextView tvPdfLink) {

		this.type = 4;
		this.primary = pdfLayoutLayout;
		this.secondary = pdfContainer;
		this.tertiary = editextPdfInput;
		this.quinary = btnSubmit;
		this.quaternary = tvPdfLink;
	}

	/**
	 * Each slot must hold a Provider. All five are resolved in order, primary to quinary, and
	 * passed to the scheduler factory as executor, backend registry, work scheduler, event store
	 * and synchronization guard.
	 */
	@Override
	public Object get() {
		Executor backendExecutor = (Executor) ((Provider) this.primary).get();
		BackendRegistry engine = (BackendRegistry) ((Provider) this.secondary).get();
		WorkScheduler repository = (WorkScheduler) ((Provider) this.tertiary).get();
		EventStore resultSource = (EventStore) ((Provider) this.quaternary).get();
		SynchronizationGuard analytics = (SynchronizationGuard) ((Provider) this.quinary).get();

		return DefaultScheduler_Factory.newInstance(backendExecutor, engine, repository, resultSource, analytics);
	}

	@Override
	public AppComponent buildComponent() {
		// both modules have to be set before the component can be built
		Preconditions.checkBuilderRequirement((ViewModule) this.secondary, ViewModule.class);

		Preconditions.checkBuilderRequirement((ActivityModule) this.tertiary, ActivityModule.class);
		// primary must hold the ApplicationModule from the type 6 constructor. quaternary and
		// quinary are cast to ContextModule and FragmentPdfNotesBinding and passed through, and
		// the remaining factory arguments are obtained here on every call.
		return new AppComponentImpl((ApplicationModule) this.primary, new SQLiteAppDatabase_Factory(), new PushNotification_Factory(), new SQLiteAppDatabase_Factory(), new FirestoreProvider_Factory(), (ContextModule) this.quaternary, (FragmentPdfNotesBinding) this.quinary, FirestoreDatabase_Factory.create(), (ViewModule) this.secondary, (ActivityModule) this.tertiary);
	}

	@Override
	public ComponentBuilder activityModule(ActivityModule activityModule) {
		// Returns this so the setters can be chained before buildComponent.
		this.tertiary = activityModule;
		return this;
	}

	@Override
	public ComponentBuilder viewModule(ViewModule viewModule) {
		this.secondary = viewModule;
		return this;
	}

	/**
	 * Builder shape: only primary is set, so viewModule and activityModule must be called before
	 * buildComponent can pass its checks.
	 */
	public MultiProvider(ApplicationModule applicationModule) {
		this.type = 6;
		this.primary = applicationModule;
	}

	/**
	 * eventBuilderType goes to quaternary and moduleProvider to quinary, the reverse of parameter
	 * order.
	 */
	public MultiProvider(ConcurrentMap initialState, List transitions, KeyFactory keyFactory,
							ModuleProvider moduleProvider, Class eventBuilderType) {
		this.type = 7;
		this.primary = initialState;
		this.secondary = transitions;
		this.tertiary = keyFactory;
		this.quaternary = eventBuilderType;
		this.quinary = moduleProvider;
	}

}
