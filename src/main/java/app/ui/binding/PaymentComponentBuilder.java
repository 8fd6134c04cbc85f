/*
 * Serves three roles depending on the constructor: a holder for a card's six views, the binding of
 * the activity_course_installment screen, and a builder for an AdComponent under a parent
 * ApplicationComponentImpl. The untyped fields hold views under the first two roles and modules
 * under the third. The installment constructor also fills typed fields, so readers need no casts.
 * requestModule() and eventModule() write into view and fragment, and build() casts each field it
 * uses, so it works only when those fields hold modules.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdComponent;
import ads.AdComponentImpl;
import app.ui.binding.AdsBinding;
import ads.ApplicationComponentImpl;
import ads.ComponentBuilder;
import ads.DefaultModule;
import ads.DisplayModule;
import ads.EventModule;
import app.ui.binding.FragmentPdfNotesBinding;
import ads.Preconditions;
import ads.RequestModule;
import ads.TimeFormatter;
import app.billing.BillingCycleChooser;
import config.SettingsModule;
import listener.CloseClickListener;
import com.tornevo.mahesh_guruji.R;

// Depending on the constructor, the fields hold either layout views or the builder's modules.
public final class PaymentComponentBuilder implements ComponentBuilder {
    public final Object applicationComponent;
    public Object view;
    public Object activity;
    public Object fragment;
    public Object fragmentActivity;
    public Object adsBinding;
    public Object dialogFragment;
    /** The installment screen's views (second constructor); null under the others. */
    public TextView courseTitle;
    public ImageView courseImage;
    public TextView courseDescription;
    public RecyclerView installmentRecycler;
    public Button pay;
    public ToolbarBinding toolbarBinding;

    public PaymentComponentBuilder(CardView card, TextView text1, TextView text2, ImageView image, TextView text3,
            TextView text4, TextView text5) {
        applicationComponent = card;
        view = text1;
        fragment = text2;
        activity = image;
        fragmentActivity = text3;
        adsBinding = text4;
        dialogFragment = text5;
    }

    /**
     * The same views are stored twice, once in the untyped fields and once in the typed ones; the
     * two sets are not kept in step if a setter later overwrites view or fragment.
     */
    public PaymentComponentBuilder(RelativeLayout layout, TextView text1, ImageView image, TextView text2,
            RecyclerView list, Button button, ToolbarBinding toolbar) {
        applicationComponent = layout;
        view = text1;
        activity = image;
        fragment = text2;
        fragmentActivity = list;
        adsBinding = button;
        dialogFragment = toolbar;
        courseTitle = text1;
        courseImage = image;
        courseDescription = text2;
        installmentRecycler = list;
        pay = button;
        toolbarBinding = toolbar;
    }

    /** The installment screen (activity_course_installment). */
    public static PaymentComponentBuilder inflate(LayoutInflater inflater) {
        // Plain findViewById checks nothing, so an absent id passes null to the constructor and
        // its typed field. The layout root must be a RelativeLayout or the cast fails.
        View view = inflater.inflate(R.layout.activity_course_installment, null, false);
        return new PaymentComponentBuilder((RelativeLayout) view, view.findViewById(R.id.course_title),
                view.findViewById(R.id.course_image), view.findViewById(R.id.course_description),
                view.findViewById(R.id.installment_recycler), view.findViewById(R.id.pay),
                ToolbarBinding.bind(view.findViewById(R.id.toolbar)));
    }

    /**
     * Valid only for the installment form; under the card form the CardView stored here fails this
     * cast, and under the builder form the component does.
     */
    public RelativeLayout getRoot() {
        return (RelativeLayout) applicationComponent;
    }

    @Override
    public ComponentBuilder requestModule(RequestModule v) {
        view = v;
        return this;
    }

    @Override
    public ComponentBuilder eventModule(EventModule fragment) {
        // In this builder eventModule() fills fragment, while activity carries the TimeFormatter
        // that build() checks.
        this.fragment = fragment;
        return this;
    }

    @Override
    public AdComponent build() {
        // Four fields are checked before construction; applicationComponent, view and fragment are
        // passed on unchecked.
        Preconditions.checkBuilderRequirement((TimeFormatter) activity, TimeFormatter.class);
        Preconditions.checkBuilderRequirement((FragmentPdfNotesBinding) fragmentActivity, FragmentPdfNotesBinding.class);
        Preconditions.checkBuilderRequirement((AdsBinding) adsBinding, AdsBinding.class);
        Preconditions.checkBuilderRequirement((DisplayModule) dialogFragment, DisplayModule.class);
        return new AdComponentImpl((ApplicationComponentImpl) applicationComponent, (DisplayModule) dialogFragment,
                (AdsBinding) adsBinding, new DefaultModule(), new CloseClickListener(), new DefaultModule(),
                new SettingsModule(), (TimeFormatter) activity, (FragmentPdfNotesBinding) fragmentActivity,
                BillingCycleChooser.create(), (RequestModule) view, (EventModule) fragment);
    }

    /**
     * Builder form: only the parent component is set, and the other fields stay null until a
     * setter assigns them.
     */
    public PaymentComponentBuilder(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
