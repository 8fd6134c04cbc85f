/*
 * Shows study items as horizontal cards with a title, thumbnail and price, and hands each card
 * click to StudyClickListener along with the model, binding, holder and adapter. The holder looks
 * up every child view by id once, when it is created, and fails with the missing view's resource
 * name if the layout lacks one. Binding reads the item's free and purchased flags as integers to
 * decide whether a price is shown.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HomeEbookItemBinding;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyModel;
import com.tornevo.mahesh_guruji.R;

import views.ViewInflater;
import utils.AppUtils;

import java.util.List;

public final class StudyModelAdapter extends RecyclerView.Adapter {
    
    public final List<StudyModel> studyModels;
    
    public final com.tornevo.core.activity.MainActivity activity;
    
    public StudyModelAdapter(java.util.List<? extends StudyModel> list, com.tornevo.core.activity.MainActivity activity) {
        super();
        // The cast keeps the caller's list object itself, so later changes to it appear here once
        // the adapter is notified.
        studyModels = (List<StudyModel>) list;
        this.activity = activity;
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return studyModels.size();
    }
    
    @java.lang.Override()
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        StudyViewHolder viewHolder = (StudyViewHolder) holder;
        StudyModel model = studyModels.get(position);
        HomeEbookItemBinding binding = viewHolder.binding;
        ((TextView) binding.title).setText(model.getTitle());
        ((TextView) binding.title).setSelected(true);
        // The image load uses the root card's context.
        AppUtils.loadImage(((CardView) binding.root).getContext(), (ImageView) binding.thumbnail, model.getImage());
        // The price text is cleared first because holders are reused. A price appears only when
        // both flags parse to something other than 1: free "0" and purchased "0" shows the
        // formatted price, while either flag being "1" leaves it blank. Integer.parseInt throws
        // NumberFormatException on a null or non-numeric flag.
        String freeStatus = model.getFreeStatus();
        ((TextView) binding.price).setText("");
        if (Integer.parseInt(freeStatus) != 1) {
            String purchasedStatus = model.getPurchasedStatus();
            if (Integer.parseInt(purchasedStatus) != 1) {
                ((TextView) binding.price).setText(AppUtils.formatPrice(model.getPrice()));
            }
        }
        ((TextView) viewHolder.binding.mrp).setVisibility(View.GONE);
        ((CardView) binding.card).setOnClickListener(new StudyClickListener(model, binding, viewHolder, this));
    }
    
    @java.lang.Override()
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new StudyViewHolder(ViewInflater.inflate(parent, R.layout.horizontal_home_ebook_item, parent, false,
                "from(parent.context).inf\u2026book_item, parent, false)"));
    }
    
    public final class StudyViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        
        public final HomeEbookItemBinding binding;
        
        public StudyViewHolder(android.view.View root) {
            super(root);
            // The root itself must be a CardView, or this cast throws ClassCastException before
            // any lookup.
            CardView rootCard = (CardView) root;
            // Each required child is looked up in turn; the id of the first missing one is reported
            int id = R.id.mrp;
            TextView mrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.mrp);
            if (mrp != null) {
                id = R.id.price;
                TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.price);
                if (price != null) {
                    id = R.id.thumbnail;
                    ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.thumbnail);
                    if (thumbnail != null) {
                        id = R.id.thumbnail_holder;
                        CardView thumbnailHolder = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.thumbnail_holder);
                        if (thumbnailHolder != null) {
                            // This id comes from com.razorpay.R rather than the app's R, and the
                            // lookup takes whichever child of this layout carries it.
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                    com.razorpay.R.id.title);
                            if (title != null) {
                                id = R.id.viewButton;
                                Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.viewButton);
                                if (viewButton != null) {
                                    // The root card fills both the root and card slots of the
                                    // binding, and the click listener is set on the card slot.
                                    binding = new HomeEbookItemBinding(rootCard, rootCard, mrp, price, thumbnail,
                                            thumbnailHolder, title, viewButton);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reaching this point means one lookup returned null, and id still holds that view's
            // id; for example, a missing price view reports R.id.price.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
