/*
 * RecyclerView adapter that inflates R.layout.item_event for each row and puts the event name into
 * the row's root TextView. Taps go from the view holder to the OnRecyclerViewClickListener as an
 * adapter position.
 */
package com.norvobex.etisalusher.ui.events;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvobex.etisalusher.R;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One row an event, showing its name; a tap passes the row's position to the listener.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventViewHolder> {

    private final Activity activity;
    /**
     * Starts as an empty list, so getItemCount() is 0 until setList() is called.
     */
    private ArrayList<Event> events = new ArrayList<>();
    private OnRecyclerViewClickListener listener;

    @Inject
    public EventsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the given list itself, not a copy, and does not notify; the caller must call a notify
     * method so RecyclerView redraws the rows.
     */
    public void setList(ArrayList<Event> events) {
        this.events = events;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params, while
        // RecyclerView handles attaching it.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_event, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        holder.name.setText(events.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    class EventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView name;

        EventViewHolder(View itemView) {
            super(itemView);
            // The item layout's root has to be a TextView; any other root type throws
            // ClassCastException here.
            name = (TextView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while data changes are
            // still waiting for layout, and that value is passed on unchanged.
            listener.OnClick(getAdapterPosition());
        }
    }
}
