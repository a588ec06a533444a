/*
 * Lists events one per row and opens the registration screen when one is tapped. onCreateView
 * injects the presenter and adapter, attaches the presenter and asks it to load events with the
 * token from MainActivity. The presenter answers through onEventsLoaded, onEventsNotLoaded or
 * connectionError. The presenter is attached again in onResume and detached in onPause. A tap
 * replaces the container with RegiesterFragment and stores the chosen event through the presenter.
 */
package com.norvobex.etisalusher.ui.events;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvobex.etisalusher.R;
import com.norvobex.etisalusher.base.BaseFragment;
import com.norvobex.etisalusher.ui.main.MainActivity;
import com.norvobex.etisalusher.ui.registration.RegiesterFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class EventsFragment extends BaseFragment implements EventsMVPView {
    public static final String TAG = EventsFragment.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Null until the first load; after that the same list is kept and refilled in place on each
     * later load.
     */
    ArrayList<Event> events;

    @Inject
    EventsPresenter presenter;

    @Inject
    EventsAdapter eventsAdapter;
    View view;

    @BindView(R.id.sessions_rv)
    RecyclerView recyclerView;

    @BindView(R.id.progress)
    ProgressBar progressBar;


    public static EventsFragment newInstance(String param1, String param2) {
        EventsFragment fragment = new EventsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if(getActivity()!=null){
            ((MainActivity) getActivity()).setCurrentFragmentTag(TAG);
    }
        view = inflater.inflate(R.layout.fragment_sessions, container, false);
        ButterKnife.bind(this, view);
        fragmentComponent().inject(this);
        // A GridLayoutManager with a span count of 1 lays the items out one per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        presenter.attachView(this);
        String token = ((MainActivity) getActivity()).getToken();
        // Shown before loading, and hidden again by onEventsLoaded, onEventsNotLoaded or
        // connectionError.
        progressBar.setVisibility(View.VISIBLE);
        presenter.loadEvents(token);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }


    @Override
    public void onEventsLoaded(final ArrayList<Event> e) {
        progressBar.setVisibility(View.GONE);
        // The first load adopts the given list itself. Later loads clear and refill that same
        // list, so the adapter keeps the reference it was given. For example, a second load of 3
        // events replaces the previous contents with those 3.
        if (events == null) {
            events = e;
            eventsAdapter.setList(events);
        } else {
            events.clear();
            events.addAll(e);

            if (eventsAdapter != null) {
                eventsAdapter.setList(events);
                eventsAdapter.notifyDataSetChanged();
            }
        }
        // The listener is set again on every load. A tap at position p reads p from e, the list of
        // this load, which holds the same items as events.
        eventsAdapter.setOnRecyclerViewClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void OnClick(int position) {
                RegiesterFragment fragment = new RegiesterFragment();

                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, fragment)
                        .addToBackStack(null)
                        .commit();
                // commit only schedules the transaction, so the event is stored before
                // RegiesterFragment builds its views.
                presenter.setEvent(e.get(position));

            }
        });
        // On the first load this attaches the filled adapter; later loads set the same adapter
        // again.
        recyclerView.setAdapter(eventsAdapter);
    }

    @Override
    public void onEventsNotLoaded(String errorMsg) {
        progressBar.setVisibility(View.GONE);
        // A failed load only hides the progress bar and logs the message under the tag errorMsg;
        // nothing is shown to the user.
        Log.e("errorMsg", String.valueOf(errorMsg));
    }


    @Override
    public void noInternetConnection() {
        Toast.makeText(getContext(), "no internet connection", Toast.LENGTH_LONG).show();

    }

    @Override
    public void connectionError() {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), "Check your Internet connection", Toast.LENGTH_SHORT).show();
    }
}
