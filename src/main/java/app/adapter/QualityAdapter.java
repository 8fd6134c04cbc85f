/*
 * Shows one button per EncryptedRecordModel, labelled with its quality. Items are held in an
 * AsyncListDiffer rather than a plain list. New lists are diffed with EncryptedRecordDiffCallback,
 * and the resulting changes are sent to this adapter. The callback is created lazily through
 * QualityConfigFactory when the differ is built.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import views.ViewInflater;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import app.listeners.ClickDispatcher;
import app.ui.binding.DeveloperOptionBinding;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.mahesh_guruji.R;

public final class QualityAdapter extends RecyclerView.Adapter {
    public final QualityClickListener listener;
    /**
     * This field must stay above differ. Field initializers run in order, and differ's initializer
     * calls lazyConfig.getValue(), so swapping the two would read a null field.
     */
    public final Lazy lazyConfig = (Lazy) LazyKt.lazy(QualityConfigFactory.INSTANCE);
    /**
     * differ.getCurrentList() is the list currently shown; item count and binding both read it so they always
     * agree.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<EncryptedRecordModel> differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (EncryptedRecordDiffCallback) lazyConfig.getValue());

    public interface QualityClickListener {
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final DeveloperOptionBinding binding;

        public QualityViewHolder(View itemView) {
            super(itemView);
            // The inflated layout's root must be a Button, or this cast throws; the binding uses
            // it as both root and button.
            Button button = (Button)((Button)itemView);
            binding = new DeveloperOptionBinding(button, button);
        }
    }

    public QualityAdapter(QualityClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final QualityViewHolder qualityViewHolder = (QualityViewHolder)viewHolder;
        // Each bind attaches a new click listener that carries this adapter and the record at this
        // position.
        final EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel)this.differ.getCurrentList().get(position);
        ((Button) qualityViewHolder.binding.button).setText((CharSequence)encryptedRecordModel.getQuality());
        ((Button) qualityViewHolder.binding.button).setOnClickListener((View.OnClickListener)new ClickDispatcher(this, encryptedRecordModel, 19));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view type inflates the same single_quality_button layout.
        return new QualityViewHolder(ViewInflater.inflate(viewGroup, R.layout.single_quality_button, (ViewGroup)viewGroup, false, "from(parent.context)\n   \u2026ty_button, parent, false)"));
    }

    /**
     * invoke creates a new EncryptedRecordDiffCallback. The Lazy calls it at most once, so the
     * adapter keeps a single callback instance.
     */
    public static final class QualityConfigFactory extends Lambda implements Function0 {
        public static final QualityConfigFactory INSTANCE = new QualityConfigFactory();

        public QualityConfigFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new EncryptedRecordDiffCallback();
        }
    }

}
