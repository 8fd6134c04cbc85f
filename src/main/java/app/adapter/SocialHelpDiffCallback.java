/*
 * Lets a list differ decide whether two help entries are the same row, by comparing their icon
 * values with ==, and whether that row's content is unchanged, by equals.
 */
package app.adapter;

import com.tornevo.core.model.SocialHelpModel;

import java.util.Objects;

public final class SocialHelpDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((SocialHelpModel) oldItem, (SocialHelpModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SocialHelpModel oldModel = (SocialHelpModel) oldItem;
        SocialHelpModel newModel = (SocialHelpModel) newItem;
        return oldModel.getIcon() == newModel.getIcon();
    }
}
