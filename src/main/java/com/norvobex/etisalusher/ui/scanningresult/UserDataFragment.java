/*
 * Shows one attendee found by a typed or scanned code. newInstance packs the User (which may be
 * null), the event name and the raw code into arguments. onCreateView binds the views and then
 * fills them from those arguments. confirm() replaces this fragment in R.id.container with
 * ConfirmationResultFragment, passing the same user and code and keeping this screen on the back
 * stack.
 */
package com.norvobex.etisalusher.ui.scanningresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvobex.etisalusher.R;
import com.norvobex.etisalusher.base.BaseFragment;
import com.norvobex.etisalusher.data.remote.User;
import com.norvobex.etisalusher.ui.confirmationresult.ConfirmationResultFragment;

/**
 * Shows the looked-up attendee, or that none was found, with the event's name; confirm opens the
 * confirmation screen.
 */
public class UserDataFragment extends BaseFragment {

    /**
     * newInstance and onCreateView share these keys; renaming only one side would make the read
     * return null.
     */
    private static final String ARG_USER = "user";
    private static final String ARG_EVENT_NAME = "eventName";
    private static final String ARG_USER_ID = "userId";

    @BindView(R.id.event_name_txt)
    TextView eventNameText;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.user_status)
    TextView userStatus;

    private User user;
    /**
     * Kept apart from user because, after a not-found lookup, user is null but the confirmation
     * screen still needs the code.
     */
    private String userId;

    /**
     * A null user, after a 404, shows that no attendee was found.
     */
    public static UserDataFragment newInstance(User user, String eventName, String userId) {
        // Arguments set with setArguments are restored by the framework when the fragment is
        // recreated, so the view can always be rebuilt from them.
        UserDataFragment fragment = new UserDataFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_USER, user);
        args.putString(ARG_EVENT_NAME, eventName);
        args.putString(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_data, container, false);
        // Binding has to happen before the setText calls below; until then the TextView fields are
        // null.
        ButterKnife.bind(this, view);
        user = getArguments().getParcelable(ARG_USER);
        userId = getArguments().getString(ARG_USER_ID);
        eventNameText.setText(getArguments().getString(ARG_EVENT_NAME));
        if (user != null) {
            userName.setText(user.getName());
            // Shows the raw status string, for example "approved" or "attended".
            userStatus.setText(user.getApproved());
        } else {
            // Only the name view changes here, so userStatus keeps whatever text the layout gives
            // it.
            userName.setText(R.string.user_not_found);
        }
        return view;
    }

    @OnClick(R.id.confirm)
    void confirm() {
        // addToBackStack(null) lets Back return to this attendee screen from the confirmation
        // screen.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ConfirmationResultFragment.newInstance(user, userId))
                .addToBackStack(null)
                .commit();
    }
}
