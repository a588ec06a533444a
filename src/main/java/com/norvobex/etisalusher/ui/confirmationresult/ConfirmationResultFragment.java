/*
 * Shows the result of marking one attendee as attended, then returns to the registration screen.
 * onCreate reads the user and id from the arguments. onCreateView injects and attaches the
 * presenter, takes the token from MainActivity, and either shows an error at once or sets the
 * status and asks the presenter to confirm. The presenter answers through the view callbacks:
 * success waits four seconds and opens RegiesterFragment, while each error fills the status views
 * and shows the refresh icon, which leads the same way.
 */
package com.norvobex.etisalusher.ui.confirmationresult;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvobex.etisalusher.R;
import com.norvobex.etisalusher.base.BaseFragment;
import com.norvobex.etisalusher.data.remote.User;
import com.norvobex.etisalusher.ui.main.MainActivity;
import com.norvobex.etisalusher.ui.registration.RegiesterFragment;

import javax.inject.Inject;

public class ConfirmationResultFragment extends BaseFragment implements ConfirmationMVPView {

    /**
     * "user" holds the Parcelable User, and ARG_USER_ID holds the id that is passed to confirm.
     */
    private static final String ARG_USER = "user";
    private static final String ARG_USER_ID = "param2";
    /**
     * Given to MainActivity as the current fragment tag when the view is created.
     */
    public static final String TAG = ConfirmationResultFragment.class.getSimpleName();
    /**
     * Read from MainActivity in onCreateView; it stays null when no activity is attached and is
     * then passed to confirm as null.
     */
    String token;

    @Inject
    ConfirmationPresenter presenter;


    @BindView(R.id.status_icon)
    ImageView status_icon;

    @BindView(R.id.status_text)
    TextView statusText;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.refresh)
    ImageView refreshImage;

    private User mUser;
    private String mUserId;
    /**
     * The attendee's status before it was set to "attended", put back if the request fails.
     */
    private String previousStatus;


    /**
     * A null user makes onCreateView show the not-found error without sending anything.
     */
    public static ConfirmationResultFragment newInstance(User user, String userId) {
        ConfirmationResultFragment fragment = new ConfirmationResultFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_USER, user);
        args.putString(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUser = getArguments().getParcelable(ARG_USER);
            mUserId = getArguments().getString(ARG_USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scanning_result, container, false);
        ButterKnife.bind(this, rootView);
        // Injection must come before attachView on the next line, because presenter is null until
        // the component fills it.
        fragmentComponent().inject(this);
        presenter.attachView(this);
        if(getActivity()!=null){
            token = ((MainActivity) getActivity()).getToken();
            ((MainActivity) getActivity()).setCurrentFragmentTag(TAG);
        }
        // The null check comes before equals, so a missing user reaches the not-found branch
        // instead of throwing. A user already marked attended is not sent again and shows the
        // status error. Any other status goes to the last branch.
        if (mUser!=null && mUser.getApproved().equals("attended"))
            confirmationError();
        else if (mUser==null)
            notFoundError();
        else {
            // Set before sending so the request carries the new status. connectionError puts the
            // previous one back.
            previousStatus = mUser.getApproved();
            mUser.setApproved("attended");
            presenter.confirm(token, mUserId, mUser);
        }
         return rootView;
    }

    @Override
    public void confirmationSuccess() {

        // The Handler is bound to the thread it is created on, and this callback arrives on the
        // main thread, so openRegister runs there after 4000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openRegister();
            }
        }, 4000);

    }

    @Override
    public void confirmationError() {
        showErrorMsg(getResources().getString(R.string.error_status));
    }

    private void notFoundError() {
        showErrorMsg(getResources().getString(R.string.user_not_found));
    }

    @Override
    public void connectionError() {
        Toast.makeText(getActivity(), "Check your Internet connection", Toast.LENGTH_SHORT).show();
        // Restores the status saved in onCreateView, so the local user no longer reads as attended
        // after a failed send.
        mUser.setApproved(previousStatus);
        showErrorMsg("Check your Internet connection");
    }

    @Override
    public void noInternetConnection() {
        Toast.makeText(getContext(), "no internet connection", Toast.LENGTH_LONG).show();

    }

    /**
     * Also wired to the refresh click. Without an activity the click does nothing. The delayed
     * return may come while the app is in the background, after its state is saved.
     */
    @OnClick(R.id.refresh)
    void openRegister() {
        // The new RegiesterFragment replaces whatever is in R.id.container, and the transaction
        // goes on the back stack, so Back returns to this result screen.
        RegiesterFragment fragment = new RegiesterFragment();
        if (getActivity()!=null)
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Switches the result views to the error state: error icon, red error heading, the given
     * message and a visible refresh icon.
     */
    private void showErrorMsg(String msg) {
        status_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
        statusText.setText(R.string.error);
        statusText.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        message.setText(msg);
        refreshImage.setVisibility(View.VISIBLE);
    }
}
