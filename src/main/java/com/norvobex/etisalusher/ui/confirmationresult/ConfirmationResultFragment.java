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

/**
 * Shows the result of confirming an attendee and marks them "attended" on the server.
 */
public class ConfirmationResultFragment extends BaseFragment implements ConfirmationMVPView {

    /**
     * "user" holds the Parcelable User, and ARG_PARAM2 holds the id that is passed to confirm.
     */
    private static final String ARG_PARAM1 = "user";
    private static final String ARG_PARAM2 = "param2";
    public static final String TAG = ConfirmationResultFragment.class.getSimpleName();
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

    private User mParam1;
    private String mParam2;
    /**
     * The attendee's status before it was set to "attended", put back if the request fails.
     */
    private String previousStatus;


    /**
     * A null param1 makes onCreateView show the not-found error without sending anything.
     */
    public static ConfirmationResultFragment newInstance(User param1, String param2) {
        ConfirmationResultFragment fragment = new ConfirmationResultFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scanning_result, container, false);
        ButterKnife.bind(this, rootView);
        // Must run before attachView, because presenter stays null until injection.
        fragmentComponent().inject(this);
        presenter.attachView(this);
        if(getActivity()!=null){
            // Without an activity, token stays null and is still passed to confirm.
            token = ((MainActivity) getActivity()).getToken();
            ((MainActivity) getActivity()).setCurrentFragmentTag(TAG);
        }
        // A user already marked "attended" shows the error state and is not sent again.
        if (mParam1!=null && mParam1.getApproved().equals("attended"))
            confirmationError();
        else if (mParam1==null)
            notFoundError();
        else {
            // Set before sending so the request carries the new status. connectionError puts the
            // previous one back.
            previousStatus = mParam1.getApproved();
            mParam1.setApproved("attended");
            presenter.confirm(token, mParam2, mParam1);
        }
         return rootView;
    }

    @Override
    public void confirmationSuccess() {

        // Waits 4000 ms, which is 4 seconds, so the success screen stays visible before returning
        // to registration.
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
        mParam1.setApproved(previousStatus);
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
        RegiesterFragment fragment = new RegiesterFragment();
        if (getActivity()!=null)
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Switches the status area to the error style and shows the refresh control as the way back to
     * registration.
     */
    private void showErrorMsg(String msg) {
        status_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.error));
        statusText.setText(R.string.error);
        statusText.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        message.setText(msg);
        refreshImage.setVisibility(View.VISIBLE);
    }
}
