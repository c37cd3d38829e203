/*
 * RecyclerView adapter that shows one card per entry from three parallel lists: image resource id,
 * title and description, all read at the same position. Tapping a card's background opens
 * LordaVex_DataloadingActivity through the adapter's context.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordavex.live.videocall.R;
import com.lordavex.live.videocall.LordaVex_DataloadingActivity;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The item count comes from imageids, so titles and descriptions need at least as many
     * entries, or get() in onBindViewHolder throws IndexOutOfBoundsException.
     */
    public ArrayList<Integer> imageids;
    public ArrayList<String> titles;
    public ArrayList<String> descriptions;
    public Context context;

    public ItemAdapter(Context context, ArrayList<String> titles, ArrayList<String> descriptions, ArrayList<Integer> imageIds) {
        this.context = context;
        this.imageids = imageIds;
        this.titles = titles;
        this.descriptions = descriptions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;

        // Both branches inflate the same layout into an ItemViewHolder, so every view type gets
        // the same card.
        if (viewType == 0) {
            // With attachToRoot set to false, the RecyclerView adds the view itself.
            View view = inflater.inflate(R.layout.recyclerview_items, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else {

            View view = inflater.inflate(R.layout.recyclerview_items, parent, false);
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        int mainbackground = imageids.get(position);

        String titleindex = titles.get(position);
        String descriptionindex = descriptions.get(position);

        viewHolder.logo.setImageResource(mainbackground);
        viewHolder.name.setText(titleindex);

        viewHolder.description.setText(descriptionindex);

        // Each bind sets a new listener that replaces the one left from the holder's previous
        // item; the target does not depend on position.
        viewHolder.background.setOnClickListener(v -> {
            context.startActivity(new Intent(context, LordaVex_DataloadingActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return imageids.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView background, logo;
        public TextView name, description;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // This ImageView is the tap area that onBindViewHolder wires up.
            background = itemView.findViewById(R.id.mainbackground);
            logo = itemView.findViewById(R.id.imglogo);
            name = itemView.findViewById(R.id.nametxt);
            description = itemView.findViewById(R.id.description);

        }
    }
}
