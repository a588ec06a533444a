/*
 * Hosts the registration screen for one event. It reads an Event from its arguments, receives its
 * presenter by injection, asks for camera permission and then asks the presenter to load the saved
 * event. The presenter answers through showSavedEvent, which builds the tab adapter with that
 * event's name and shows the name in a header, or through noInternetConnection, which shows a
 * toast. The host activity is assumed to be a MainActivity.
 */
package com.norvobex.etisalusher.ui.registration;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvobex.etisalusher.R;
import com.norvobex.etisalusher.base.BaseFragment;
import com.norvobex.etisalusher.ui.events.Event;
import com.norvobex.etisalusher.ui.main.MainActivity;

import javax.inject.Inject;

public class RegiesterFragment extends BaseFragment implements RegistrationView {
    public static final String TAG = RegiesterFragment.class.getSimpleName();
    private static final String ARG_EVENT = "event";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code sent with each camera permission request; Android returns it with the result so
     * that the request can be identified.
     */
    final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    @Inject
    RegisterationPresenter presenter;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.event_name_txt)
    TextView eventNameText;
    private Event mEvent;
    private String mParam2;

    public RegiesterFragment() {
        // Required empty public constructor
    }

    /**
     * The event and the second parameter travel in the arguments Bundle, so onCreate can restore
     * them when the system recreates the fragment through the empty constructor.
     */
    public static RegiesterFragment newInstance(Event event, String param2) {
        RegiesterFragment fragment = new RegiesterFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_EVENT, event);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built without newInstance, and mEvent and
        // mParam2 then stay null.
        if (getArguments() != null) {
            mEvent = getArguments().getParcelable(ARG_EVENT);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Records this fragment's tag on the host; the cast fails if the host is not a
        // MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setCurrentFragmentTag(TAG);
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_regiester, container, false);
        // Views must be bound before the presenter is attached, because showSavedEvent writes to the
        // tab views.
        ButterKnife.bind(this, view);
        // Injection fills presenter, which the next line uses, so it must come before attachView.
        fragmentComponent().inject(this);
        presenter.attachView(this);
        // The permission request is asynchronous, so it does not hold back loadSelected.
        askUserForCameraPermission();
        presenter.loadSelected();

        return view;
    }


    /**
     * Does nothing when camera access is already granted. Otherwise, if Android says a rationale
     * should be shown (the user refused before), an explanation dialog comes first and the request
     * is made only when OK is tapped. In the other case the request is made at once.
     */
    public void askUserForCameraPermission() {


        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Camera access needed");
                builder.setMessage("please confirm camera access");

                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CAMERA},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    }

                });


                builder.show();
            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    @Override
    public void showSavedEvent(Event event) {


        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentsAdapter adapter = new FragmentsAdapter(getChildFragmentManager());

        // setEventName runs before setAdapter so that the pages, which are created once the
        // adapter is attached, receive the event name.
        tabLayout.setupWithViewPager(viewPager);
        adapter.setEventName(event.getName());
        viewPager.setAdapter(adapter);
        eventNameText.setText(event.getName());
    }

    /**
     * Called by the presenter when no network is available; nothing is loaded in that case.
     */
    @Override
    public void noInternetConnection() {
        Toast.makeText(getContext(), "Check your Internet connection", Toast.LENGTH_LONG).show();

    }
}
