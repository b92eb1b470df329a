/*
 * Shows a list of ThreeD entries as cards, each with a number and a date. onCreateViewHolder
 * inflates the same layout for every position, and the holder finds its two text views once.
 * onBindViewHolder then copies the entry's first two components into those views.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.calbevik.tdsmart.R;
import com.calbevik.tdsmart.dto.ThreeD;

import app.binding.ThreeDItemBinding;

import java.util.ArrayList;

public final class ThreeDAdapter extends RecyclerView.Adapter<ThreeDAdapter.ThreeDViewHolder> {
    public final Context context;
    /**
     * The caller's list, used directly for the count and for position lookups.
     */
    public final ArrayList<ThreeD> models;

    public ThreeDAdapter(Context context, ArrayList<ThreeD> threeDModels) {
        this.context = context;
        this.models = threeDModels;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public ThreeDViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_three, parent, false);
        return new ThreeDViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThreeDViewHolder holder, int position) {

        ThreeD model = models.get(position);

        // component1 and component2 are positional accessors: the first is shown as the number and
        // the second as the date.
        String number = model.component1();
        String date = model.component2();

        holder.binding.number.setText(number);
        holder.binding.date.setText(date);
    }


    public static final class ThreeDViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in the constructor; if a view is missing, an exception is thrown instead.
         */
        public ThreeDItemBinding binding;

        public ThreeDViewHolder(View itemView) {
            super(itemView);
            // Id of the view being looked up, reported if it is missing
            int missingId = R.id.tv_date;
            // The date view is checked first, so when both views are absent the error names
            // tv_date. The root must be a MaterialCardView for the cast to succeed.
            MaterialTextView tvDate = (MaterialTextView) itemView.findViewById(R.id.tv_date);
            if (tvDate != null) {
                missingId = R.id.tv_num;
                MaterialTextView tvNum = (MaterialTextView) itemView.findViewById(R.id.tv_num);
                if (tvNum != null) {
                    binding = new ThreeDItemBinding((MaterialCardView) itemView, tvDate, tvNum);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
