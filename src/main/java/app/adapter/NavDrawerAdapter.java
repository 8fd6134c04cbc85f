/*
 * Renders navigation drawer entries from an AsyncListDiffer, so the item count and the bound items
 * both come from the differ's current list. Each bind sets the title and picks a title colour and
 * icon tint by the entry's type. It also resolves an icon drawable whose resource name is built
 * from the type, falling back to the home icon. The view holder saves the title's original colours
 * at creation so binds can restore them on recycled rows.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiClickListener2;
import views.ViewInflater;
import app.ui.binding.TickValueRowBinding;
import utils.AppUtils;

import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import timber.log.Timber;
import kotlin.LazyKt;

public final class NavDrawerAdapter extends RecyclerView.Adapter {

    public final NavDrawerListener listener;
    /**
     * Uses NavDrawerDiffFactory as its initializer; the constructor reads it at once, so the diff
     * callback is built during construction.
     */
    public final Lazy itemsLazy;
    public final androidx.recyclerview.widget.AsyncListDiffer<NavDrawerModel> differ;

    public NavDrawerAdapter(NavDrawerListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.itemsLazy = (Lazy) LazyKt.lazy(NavDrawerDiffFactory.INSTANCE);
        // The differ diffs submitted lists with this callback off the main thread and then sends
        // the change notifications to this adapter.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, (NavDrawerDiffCallback)this.itemsLazy.getValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((Object)parent, "parent");
        return (RecyclerView.ViewHolder)(new NavDrawerViewHolder(ViewInflater.inflate(parent, R.layout.nav_drawer_item_layout, parent, false, "from(parent.context)\n   …em_layout, parent, false)")));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavDrawerViewHolder viewHolder = (NavDrawerViewHolder)holder;
        // Reads from the same list that getItemCount sizes, so the position is in range for that
        // list.
        NavDrawerModel item = (NavDrawerModel)this.differ.getCurrentList().get(position);
        Context context = viewHolder.binding.getLayout().getContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, "holder.binding.root.context");
        TickValueRowBinding binding = viewHolder.binding;
        binding.value.setText((CharSequence)item.getTitle());
        TextView title = binding.value;
        Intrinsics.checkNotNullExpressionValue((Object)title, "title");
        String type = item.getType();
        // Only RATE, SHARE and LOGOUT get their own title colour. Other types use the layout's
        // default text colour.
        if (Intrinsics.areEqual((Object)type, (Object)NavDrawerType.RATE.getType())) {
            title.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.rate_color));
        } else if (Intrinsics.areEqual((Object)type, (Object)NavDrawerType.SHARE.getType())) {
            title.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.share_color));
        } else if (Intrinsics.areEqual((Object)type, (Object)NavDrawerType.LOGOUT.getType())) {
            title.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.secondary_button_color_code));
        } else {
            // Rows are recycled, so ordinary entries must get the saved default colours back, or
            // they could keep a special colour from an earlier bind.
            title.setTextColor(viewHolder.defaultTitleColors);
        }

        ImageView icon = binding.tick;
        Intrinsics.checkNotNullExpressionValue((Object)icon, "icon");
        // Ordinary entries get a grey tint; the three special types clear any tint so their
        // drawables keep their own colours. Both branches set the tint, which matters for recycled
        // rows.
        if (!Intrinsics.areEqual((Object)item.getType(), (Object)NavDrawerType.RATE.getType()) && !Intrinsics.areEqual((Object)item.getType(), (Object)NavDrawerType.SHARE.getType()) && !Intrinsics.areEqual((Object)item.getType(), (Object)NavDrawerType.LOGOUT.getType())) {
            icon.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.grey_20)));
        } else {
            icon.setImageTintList(null);
        }

        RequestManager requestManager = Glide.with(binding.getLayout().getContext());
        String type1 = item.getType();

        Intrinsics.checkNotNullParameter((Object)type1, "type");
        // Example: a type of "My Courses" becomes "my courses" here, then "my_courses", which
        // gives the resource name ic_nav_drawer_my_courses. Locale.ROOT keeps the lower-casing
        // independent of the device language.
        String name = ((String)type1).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue((Object)name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        name = kotlin.text.StringsKt.replace(name, " ", "_", false);
        Timber.d("ic_nav_drawer_" + name);

        Drawable drawable;
        // A null drawable, or any exception from the lookup, falls back to ic_nav_drawer_home; if
        // that icon is also missing, checkNotNull throws and the bind fails.
        try {
            int resources = AppUtils.getDrawableId(context, "ic_nav_drawer_" + name);
            drawable = androidx.core.content.ContextCompat.getDrawable(context, resources);
            if (drawable == null) {
                drawable = androidx.core.content.ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_home"));
                Intrinsics.checkNotNull(drawable);
            }
        } catch (Exception exception) {
            int resources = AppUtils.getDrawableId(context, "ic_nav_drawer_home");
            drawable = androidx.core.content.ContextCompat.getDrawable(context, resources);
            Intrinsics.checkNotNull(drawable);
        }
        // Glide loads the already resolved Drawable object into the icon view.
        requestManager.load(drawable)
                .into(binding.tick);
        // A new listener is made on every bind so it carries this row's current item and binding.
        viewHolder.binding.getLayout().setOnClickListener(new MultiClickListener2(this, binding, item, 4));
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    /**
     * Declares no methods; the adapter only stores the instance after a non-null check.
     */
    public interface NavDrawerListener {
    }
    /**
     * Finds the icon and then the title by id, tracking missingId so that a failed lookup throws
     * with that resource's name. The title's text colours are saved before any bind can change
     * them.
     */
    public final class NavDrawerViewHolder extends RecyclerView.ViewHolder {

        public final TickValueRowBinding binding;
        private final ColorStateList defaultTitleColors;

        public NavDrawerViewHolder(View itemView) {
            super(itemView);
            // Holds the id of the view being looked up, reported if it is missing
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                missingId = com.razorpay.R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                if (title != null) {
                    this.defaultTitleColors = title.getTextColors();
                    this.binding = new TickValueRowBinding((LinearLayout) itemView, icon, title, 0);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
