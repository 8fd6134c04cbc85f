/*
 * Holds six untyped slots whose meaning depends on which constructor ran. The ParentGraph
 * constructor sets variant 3 and makes this a GraphBuilder: setModule1 and setModule2 fill the
 * module slots, callers assign dependency, view and helper through the public fields, and build
 * checks those three before constructing a GraphImpl. The other three constructors set variants 0
 * to 2 and store one layout's widgets in the same slots. A slot's declared name therefore says
 * nothing about what it holds.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import internal.EventModule;
import internal.SessionModule;
import internal.GraphImpl;
import internal.GraphBuilder;
import app.ui.binding.FragmentPdfNotesBinding;
import internal.ParentGraph;
import internal.ScopeModule;
import internal.Graph;
import internal.RequestModule;
import internal.DefaultModule;
import internal.Checks;

public final class ComponentBuilder implements GraphBuilder {
    /**
     * Records which constructor ran: 0, 1 and 2 for the view constructors, and 3 for the graph
     * builder constructor.
     */
    public final int variant;
    public final Object owner;
    public Object module1;
    public Object module2;
    public Object dependency;
    public Object view;
    public Object helper;

    public ComponentBuilder(ParentGraph owner) {
        this.variant = 3;
        this.owner = owner;
    }

    /**
     * Both branches cast owner to LinearLayout, which holds only for variants 0 and 1. For variant
     * 2 owner is a ConstraintLayout and for variant 3 a ParentGraph, so this cast throws
     * ClassCastException.
     */
    public final LinearLayout getLayout() {
        switch (variant) {
            case 0:
                return (LinearLayout) owner;
            default:
                return (LinearLayout) owner;
        }
    }

    @Override
    public final Graph build() {
        // requireSet is applied only to dependency, view and helper. module1 and module2 reach
        // GraphImpl without this check.
        Checks.requireSet((RequestModule) this.dependency, RequestModule.class);
        Checks.requireSet((FragmentPdfNotesBinding) this.view, FragmentPdfNotesBinding.class);
        Checks.requireSet((SessionModule) this.helper, SessionModule.class);
        // The DefaultModule, ConfigModule, ContextModule and TimeFormatter instances are created
        // anew on every build, so two builds share only the slot objects.
        return new GraphImpl((ParentGraph) this.owner, new DefaultModule(), new deps.ConfigModule(), new DefaultModule(), new modules.ContextModule(), (RequestModule) this.dependency, (FragmentPdfNotesBinding) this.view, format.TimeFormatter.create(), (SessionModule) this.helper, (ScopeModule) this.module1, (EventModule) this.module2);
    }

    /**
     * Variant 1 makes newLearnLinear the owner, so getLayout returns it.
     */
    public ComponentBuilder(LinearLayout newLearnLinear, LinearLayout learnDateLinear, TextView learnDateTxt, EditText learnDateText, Button cancelDateButton, TextView learnDateBtn) {
        this.variant = 1;
        this.owner = newLearnLinear;
        this.module1 = learnDateLinear;
        this.view = learnDateTxt;
        this.module2 = learnDateText;
        this.dependency = cancelDateButton;
        this.helper = learnDateBtn;
    }

    public ComponentBuilder(ConstraintLayout rootView, Button iconButton, Button okButton, ImageView cancelButton, ConstraintLayout messageLayout, TextView titleText) {
        this.variant = 2;
        this.owner = rootView;
        this.module1 = iconButton;
        this.module2 = okButton;
        this.dependency = cancelButton;
        this.helper = messageLayout;
        this.view = titleText;
    }

    public ComponentBuilder(LinearLayout noData, FrameLayout linearLayout, RelativeLayout relativeLayout, ImageView backButton, TextView titleText, ToolbarBinding bind) {
        this.variant = 0;
        this.owner = noData;
        this.module1 = linearLayout;
        this.module2 = relativeLayout;
        this.dependency = backButton;
        this.view = titleText;
        this.helper = bind;
    }

    @Override
    public final GraphBuilder setModule1(EventModule module1) {
        this.module2 = module1;
        return this;
    }

    @Override
    public final GraphBuilder setModule2(ScopeModule module2) {
        this.module1 = module2;
        return this;
    }
}
