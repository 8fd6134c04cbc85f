/*
 * Shows home-screen tiles in a RecyclerView, and themeId fixes one look for the whole list. The
 * tile list lives in an AsyncListDiffer built on a TileDiffCallback, so the item count and binding
 * both read the differ's current list. onCreateViewHolder picks a layout and holder class from
 * themeId alone. onBindViewHolder branches on the holder's class: it sets the title text and
 * color, wires click listeners that receive this adapter and the tile, and passes the image and
 * card to TileImageLoader with a theme tag. Each nested holder checks its layout's required child
 * views when it is created.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PopUpDialogBinding;
import app.ui.binding.ThemeFiveBinding;
import app.ui.binding.ThemeFourBinding;
import app.ui.binding.ThemeOneBinding;
import app.ui.binding.ThemeSixBinding;
import app.ui.binding.ThemeThreeBinding;
import app.ui.binding.ThemeNineBinding;
import app.listeners.ActionClickListener;
import app.listeners.BuyNowClickListener;
import app.listeners.MultiActionClickListener;

import com.amplifyframework.devmenu.ClickDispatcher2;
import app.listeners.ScreenButtonClickListener;
import com.tornevo.core.model.Tile;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import tiles.TileImageLoader;
import kotlin.LazyKt;
import views.ViewInflater;

public final class HomeTileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final and set once in the constructor. The bind code passes the adapter itself to each click
     * listener, not this callback.
     */
    public final TileClickListener clickListener;
    /**
     * Chooses the layout for every row and, for layout one, which style tag is used. Values with
     * no case of their own fall back to the grid layout with the theme-three holder.
     */
    public final int themeId;
    /**
     * A kotlin Lazy whose factory is TileDiffCallbackFactory.INSTANCE. The constructor reads its
     * value at once, so the callback is built together with the adapter.
     */
    public final Lazy diffCallbackProvider;
    /**
     * Owns the displayed list and starts empty. Submitted lists are compared with the
     * TileDiffCallback in the background, and the resulting changes are reported to this adapter.
     */
    public final AsyncListDiffer<Tile> differ;

    public HomeTileAdapter(int themeId, TileClickListener listener) {
        // Throws NullPointerException for a null listener before any field is assigned.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.themeId = themeId;
        this.clickListener = listener;
        this.diffCallbackProvider = (Lazy) LazyKt.lazy(TileDiffCallbackFactory.INSTANCE);
        // Passing this makes the differ send list updates to this adapter. The cast relies on the
        // factory returning a TileDiffCallback.
        this.differ = new AsyncListDiffer<>(this, (TileDiffCallback) diffCallbackProvider.getValue());
    }

    @Override
    public final int getItemCount() {
        // Zero until a list has been submitted to the differ.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read from the differ's current list, so position must be below getItemCount. Every
        // branch below binds this one tile.
        Tile tile = this.differ.getCurrentList().get(position);
        // The branch follows the holder class that onCreateViewHolder made from themeId. A holder
        // of any other class is left unbound.
        if (holder instanceof ThemeOneViewHolder) {
            // Throws NullPointerException with the name item if the list holds a null tile.
            Intrinsics.checkNotNullExpressionValue(tile, "item");
            ThemeOneBinding themeOneBinding = ((ThemeOneViewHolder) holder).binding;
            ((TextView) themeOneBinding.title).setText(tile.getTitle());
            // Color.parseColor is reached only when AppUtils.isNullOrEmpty returns false. A string
            // it cannot parse throws IllegalArgumentException and stops the bind.
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                ((TextView) themeOneBinding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            ((CardView) themeOneBinding.root).setOnClickListener(new app.listeners.ItemClickListener(this, tile, 12));
            ((CardView) themeOneBinding.lytParent).setOnClickListener(new MultiActionClickListener(this, tile, 11));
            ((ImageView) themeOneBinding.image).setOnClickListener(v -> ((View) themeOneBinding.root).performClick());
            // The image click set above calls performClick on root, so tapping the picture fires
            // the root's listener instead of a separate one.
            ImageView image = (ImageView) themeOneBinding.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = ((CardView) themeOneBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // Themes 7, 8 and 11 reuse the first layout with their own tile style
            String tileTheme = this.themeId != 7 ? this.themeId != 8 ? this.themeId != 11 ? "t1" : "t11" : "t8" : "t7";
            // The tag from the chain above, traced for themeId 8: 8 != 7 holds, 8 != 8 fails, so
            // the tag is t8. themeId 1 passes all three tests and gets t1.
            TileImageLoader.loadImage(image, context, tile, tileTheme);
            // lytParent is the card that TileImageLoader.applyStyle styles below, after the image
            // has been given to loadImage.
            CardView lytParent = (CardView) themeOneBinding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context styleContext = ((CardView) themeOneBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(styleContext, "root.context");
            // The same mapping is worked out again for the style call, so the image and the card
            // always get matching tags.
            String tileTheme2 = this.themeId != 7 ? this.themeId != 8 ? this.themeId != 11 ? "t1" : "t11" : "t8" : "t7";
            TileImageLoader.applyStyle(lytParent, styleContext, tile, tileTheme2);
        } else if (holder instanceof ThemeTwoViewHolder) {
            Intrinsics.checkNotNullExpressionValue(tile, "item");
            // Theme two's holder keeps a PopUpDialogBinding, whose card child is named layout
            // rather than lytParent.
            PopUpDialogBinding popUpDialogBinding = ((ThemeTwoViewHolder) holder).binding;
            ((TextView) popUpDialogBinding.title).setText(tile.getTitle());
            // Same color rule as theme one: the color is parsed only when the string is not null
            // or empty, and an unparseable string throws.
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                ((TextView) popUpDialogBinding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            ((CardView) popUpDialogBinding.root).setOnClickListener(new TileClickListener2(this, tile, 1));
            ((CardView) popUpDialogBinding.layout).setOnClickListener(new TileClickListener2(this, tile, 1));
            ((ImageView) popUpDialogBinding.image).setOnClickListener(v -> ((View) popUpDialogBinding.root).performClick());
            // In every branch except theme six, the image listener only forwards the tap to root.
            ImageView image2 = (ImageView) popUpDialogBinding.image;
            Intrinsics.checkNotNullExpressionValue(image2, "image");
            Context context = ((CardView) popUpDialogBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // Theme two uses the single tag t2 for both the image and the style.
            TileImageLoader.loadImage(image2, context, tile, "t2");
            CardView lytParent2 = (CardView) popUpDialogBinding.layout;
            Intrinsics.checkNotNullExpressionValue(lytParent2, "lytParent");
            Context styleContext = ((CardView) popUpDialogBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(styleContext, "root.context");
            TileImageLoader.applyStyle(lytParent2, styleContext, tile, "t2");
        } else if (holder instanceof ThemeThreeViewHolder) {
            Intrinsics.checkNotNullExpressionValue(tile, "item");
            // Also reached for any themeId without a case of its own, because onCreateViewHolder
            // falls back to this holder class.
            ThemeThreeBinding themeThreeBinding = ((ThemeThreeViewHolder) holder).binding;
            ((TextView) themeThreeBinding.title).setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                ((TextView) themeThreeBinding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            ((CardView) themeThreeBinding.root).setOnClickListener(new TileClickListener2(this, tile, 0));
            ((CardView) themeThreeBinding.lytParent).setOnClickListener(new TileClickListener2(this, tile, 0));
            ((ImageView) themeThreeBinding.image).setOnClickListener(v -> ((View) themeThreeBinding.root).performClick());
            ImageView image3 = (ImageView) themeThreeBinding.image;
            Intrinsics.checkNotNullExpressionValue(image3, "image");
            Context context = ((CardView) themeThreeBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // Example: themeId 10 inflates element_home_grid into a ThemeThreeViewHolder, so its
            // tiles load and style with t3.
            TileImageLoader.loadImage(image3, context, tile, "t3");
            CardView lytParent3 = (CardView) themeThreeBinding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent3, "lytParent");
            Context styleContext = ((CardView) themeThreeBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(styleContext, "root.context");
            TileImageLoader.applyStyle(lytParent3, styleContext, tile, "t3");
        } else if (holder instanceof ThemeFourViewHolder) {
            Intrinsics.checkNotNullExpressionValue(tile, "item");
            // Here root is used without a CardView cast, matching the holder: its root is a
            // LinearLayout and its card is a separate lyt_parent child.
            ThemeFourBinding themeFourBinding = ((ThemeFourViewHolder) holder).binding;
            ((TextView) themeFourBinding.title).setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                ((TextView) themeFourBinding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            // root and lytParent each get their own TileClickListener2 instance with the same tile
            // and selector 0.
            themeFourBinding.root.setOnClickListener(new TileClickListener2(this, tile, 0));
            ((CardView) themeFourBinding.lytParent).setOnClickListener(new TileClickListener2(this, tile, 0));
            ((ImageView) themeFourBinding.image).setOnClickListener(v -> ((View) themeFourBinding.root).performClick());
            ImageView image4 = (ImageView) themeFourBinding.image;
            Intrinsics.checkNotNullExpressionValue(image4, "image");
            Context context = themeFourBinding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // Theme four is tagged t4 for both the image and the style.
            TileImageLoader.loadImage(image4, context, tile, "t4");
            CardView lytParent4 = (CardView) themeFourBinding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent4, "lytParent");
            Context styleContext = themeFourBinding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(styleContext, "root.context");
            TileImageLoader.applyStyle(lytParent4, styleContext, tile, "t4");
        } else if (holder instanceof ThemeFiveViewHolder) {
            Intrinsics.checkNotNullExpressionValue(tile, "item");
            // Theme five gives root and lytParent different listener classes, both with selector
            // 11.
            ThemeFiveBinding themeFiveBinding = ((ThemeFiveViewHolder) holder).binding;
            ((TextView) themeFiveBinding.title).setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                ((TextView) themeFiveBinding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            ((CardView) themeFiveBinding.root).setOnClickListener(new MultiActionClickListener(this, tile, 11));
            ((CardView) themeFiveBinding.lytParent).setOnClickListener(new ActionClickListener(this, tile, 11));
            ((ImageView) themeFiveBinding.image).setOnClickListener(v -> ((View) themeFiveBinding.root).performClick());
            ImageView image5 = (ImageView) themeFiveBinding.image;
            Intrinsics.checkNotNullExpressionValue(image5, "image");
            Context context = ((CardView) themeFiveBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // t5 tags both the image and the style.
            TileImageLoader.loadImage(image5, context, tile, "t5");
            CardView lytParent5 = (CardView) themeFiveBinding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent5, "lytParent");
            Context styleContext = ((CardView) themeFiveBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(styleContext, "root.context");
            TileImageLoader.applyStyle(lytParent5, styleContext, tile, "t5");
        } else if (holder instanceof ThemeSixViewHolder) {
            Intrinsics.checkNotNullExpressionValue(tile, "item");
            ThemeSixBinding themeSixBinding = ((ThemeSixViewHolder) holder).binding;
            // ThemeSixBinding exposes title and root without casts, the root through getRoot().
            themeSixBinding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                themeSixBinding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            // Theme six is the only branch whose image tap does not go to root. The image gets a
            // ScreenButtonClickListener built from the binding with 17.
            themeSixBinding.getRoot().setOnClickListener(new BuyNowClickListener(this, tile, 13));
            ((CardView) themeSixBinding.lytParent).setOnClickListener(new ClickDispatcher2(this, tile, 13));
            ((ImageView) themeSixBinding.image).setOnClickListener(new ScreenButtonClickListener(themeSixBinding, 17));
            ImageView image6 = (ImageView) themeSixBinding.image;
            Intrinsics.checkNotNullExpressionValue(image6, "image");
            Context context = themeSixBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // Theme six is tagged t6 for both the image and the style.
            TileImageLoader.loadImage(image6, context, tile, "t6");
            CardView lytParent6 = (CardView) themeSixBinding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent6, "lytParent");
            Context styleContext = themeSixBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(styleContext, "root.context");
            TileImageLoader.applyStyle(lytParent6, styleContext, tile, "t6");
        } else if (holder instanceof ThemeNineViewHolder) {
            Intrinsics.checkNotNullExpressionValue(tile, "item");
            // Theme nine uses TileClickListener2 with selector 1, as theme two does.
            ThemeNineBinding themeNineBinding = ((ThemeNineViewHolder) holder).binding;
            ((TextView) themeNineBinding.title).setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                ((TextView) themeNineBinding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            ((CardView) themeNineBinding.root).setOnClickListener(new TileClickListener2(this, tile, 1));
            ((CardView) themeNineBinding.lytParent).setOnClickListener(new TileClickListener2(this, tile, 1));
            ((ImageView) themeNineBinding.image).setOnClickListener(v -> ((View) themeNineBinding.root).performClick());
            ImageView image7 = (ImageView) themeNineBinding.image;
            Intrinsics.checkNotNullExpressionValue(image7, "image");
            Context context = ((CardView) themeNineBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // t9 tags both the image and the style.
            TileImageLoader.loadImage(image7, context, tile, "t9");
            CardView lytParent7 = (CardView) themeNineBinding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent7, "lytParent");
            Context styleContext = ((CardView) themeNineBinding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(styleContext, "root.context");
            TileImageLoader.applyStyle(lytParent7, styleContext, tile, "t9");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws NullPointerException for a null parent.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is never read, so every row in one adapter gets the same layout, chosen by
        // themeId.
        switch (this.themeId) {
            // Themes 1, 7, 8 and 11 share theme_one_layout. The bind step tells them apart only
            // through the style tag.
            case 1:
            case 7:
            case 8:
            case 11:
                View inflateWithGenericDefault = ViewInflater.inflate(parent, R.layout.theme_one_layout, parent, false, "from(parent.context)\n   \u2026ne_layout, parent, false)");
                // The holder constructor checks the view and throws if a required child view is
                // missing.
                return new ThemeOneViewHolder(inflateWithGenericDefault);
            case 2:
                View inflateWithGenericDefault2 = ViewInflater.inflate(parent, R.layout.theme_two_layout, parent, false, "from(parent.context)\n   \u2026wo_layout, parent, false)");
                return new ThemeTwoViewHolder(inflateWithGenericDefault2);
            case 3:
                View inflateWithGenericDefault3 = ViewInflater.inflate(parent, R.layout.theme_three_layout, parent, false, "from(parent.context)\n   \u2026ee_layout, parent, false)");
                return new ThemeThreeViewHolder(inflateWithGenericDefault3);
            case 4:
                View inflateWithGenericDefault4 = ViewInflater.inflate(parent, R.layout.theme_four_layout, parent, false, "from(parent.context)\n   \u2026ur_layout, parent, false)");
                return new ThemeFourViewHolder(inflateWithGenericDefault4);
            case 5:
                View inflateWithGenericDefault5 = ViewInflater.inflate(parent, R.layout.theme_five_layout, parent, false, "from(parent.context)\n   \u2026ve_layout, parent, false)");
                return new ThemeFiveViewHolder(inflateWithGenericDefault5);
            case 6:
                View inflateWithGenericDefault6 = ViewInflater.inflate(parent, R.layout.theme_six_layout, parent, false, "from(parent.context)\n   \u2026ix_layout, parent, false)");
                return new ThemeSixViewHolder(inflateWithGenericDefault6);
            case 9:
                View inflateWithGenericDefault7 = ViewInflater.inflate(parent, R.layout.theme_nine_layout, parent, false, "from(parent.context)\n   \u2026ne_layout, parent, false)");
                return new ThemeNineViewHolder(inflateWithGenericDefault7);
            // Any other themeId, such as 0, 10 or a negative value, uses element_home_grid with
            // the theme-three holder. That layout must therefore have a CardView root with a
            // LinearLayout home_layout, an image and a title.
            default:
                View inflateWithGenericDefault8 = ViewInflater.inflate(parent, R.layout.element_home_grid, parent, false, "from(parent.context)\n   \u2026home_grid, parent, false)");
                return new ThemeThreeViewHolder(inflateWithGenericDefault8);
        }
    }

    /**
     * Callback taking a type and a title string. The adapter only stores it.
     */
    public interface TileClickListener {
        void onTileClicked(String type, String title);
    }

    /**
     * Holder for theme_five_layout. It looks up home_layout (a RelativeLayout), image and title in
     * that order, casts the root to CardView and passes that card as both the first and the fourth
     * argument of ThemeFiveBinding.
     */
    public final class ThemeFiveViewHolder extends RecyclerView.ViewHolder {

        public final ThemeFiveBinding binding;

        public ThemeFiveViewHolder(View view) {
            super(view);
            // missingId always names the view about to be looked up, so the exception reports the
            // first one not found.
            int missingId = R.id.home_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (relativeLayout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    // The root itself must be a CardView; otherwise this cast throws
                    // ClassCastException instead of the missing-view exception.
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (textView != null) {
                        this.binding = new ThemeFiveBinding(cardView, relativeLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            // Reached only when a lookup returned null. For example, a layout without title throws
            // NullPointerException naming the title resource.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme_four_layout, the only layout here whose root is a LinearLayout. Its card is
     * found separately under lyt_parent, which makes four required children.
     */
    public final class ThemeFourViewHolder extends RecyclerView.ViewHolder {

        public final ThemeFourBinding binding;

        public ThemeFourViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (linearLayout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    // Only this holder looks up lyt_parent; the others use the root card.
                    missingId = R.id.lyt_parent;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.lyt_parent);
                    if (cardView != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                        if (textView != null) {
                            // The root is cast only after all four lookups have succeeded.
                            this.binding = new ThemeFourBinding((LinearLayout) view, linearLayout, imageView, cardView, textView);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme_nine_layout, which needs only image and title. There is no home_layout
     * lookup.
     */
    public final class ThemeNineViewHolder extends RecyclerView.ViewHolder {

        public final ThemeNineBinding binding;

        public ThemeNineViewHolder(View view) {
            super(view);
            // Starts at image. It is switched to title only when image is found and title is
            // missing, so the message names the right ID.
            int missingId = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                CardView cardView = (CardView) view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (textView != null) {
                    // Four arguments, with the root card passed twice.
                    this.binding = new ThemeNineBinding(cardView, imageView, cardView, textView);
                    return;
                }
                missingId = com.razorpay.R.id.title;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme_one_layout, shared by themes 1, 7, 8 and 11. It needs a LinearLayout
     * home_layout, an image and a title under a CardView root.
     */
    public final class ThemeOneViewHolder extends RecyclerView.ViewHolder {

        public final ThemeOneBinding binding;

        public ThemeOneViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (linearLayout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (textView != null) {
                        // The same root card fills the first and the fourth argument.
                        this.binding = new ThemeOneBinding(cardView, linearLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme_six_layout. It runs the same checks as theme five: a RelativeLayout
     * home_layout, an image and a title under a CardView root.
     */
    public final class ThemeSixViewHolder extends RecyclerView.ViewHolder {

        public final ThemeSixBinding binding;

        public ThemeSixViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (relativeLayout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (textView != null) {
                        this.binding = new ThemeSixBinding(cardView, relativeLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme_three_layout and also for the fallback element_home_grid. Both need a
     * LinearLayout home_layout, an image and a title under a CardView root.
     */
    public final class ThemeThreeViewHolder extends RecyclerView.ViewHolder {

        public final ThemeThreeBinding binding;

        public ThemeThreeViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (linearLayout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (textView != null) {
                        this.binding = new ThemeThreeBinding(cardView, linearLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme_two_layout, stored in a PopUpDialogBinding. It requires a RelativeLayout
     * home_layout, an image and a title under a CardView root.
     */
    public final class ThemeTwoViewHolder extends RecyclerView.ViewHolder {

        public final PopUpDialogBinding binding;

        public ThemeTwoViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (relativeLayout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (textView != null) {
                        this.binding = new PopUpDialogBinding(cardView, relativeLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
