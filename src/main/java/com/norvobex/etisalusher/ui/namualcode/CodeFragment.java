package com.norvobex.etisalusher.ui.namualcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvobex.etisalusher.R;
import com.norvobex.etisalusher.base.BaseFragment;
import com.norvobex.etisalusher.data.remote.User;
import com.norvobex.etisalusher.ui.main.MainActivity;
import com.norvobex.etisalusher.ui.scanningcode.CodeScanMVPView;
import com.norvobex.etisalusher.ui.scanningcode.CodeScanPresnter;
import com.norvobex.etisalusher.ui.scanningresult.UserDataFragment;

import javax.inject.Inject;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link CodeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CodeFragment extends BaseFragment implements View.OnClickListener, CodeScanMVPView {

    private static final String ARG_EVENT_NAME = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Inject CodeScanPresnter codePresenter;
    @BindView(R.id.send_code) Button button;
    @BindView(R.id.editText_code) EditText editText;
    private String mEventName;
    private String mParam2;
    public static final String TAG = "CodeFragment";
    String userid;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param eventName the event's name, shown on the result screen.
     * @return A new instance of fragment CodeFragment.
     */
    public static CodeFragment newInstance(String eventName) {
        // eventName is kept in the arguments bundle, so it survives when the system recreates the
        // fragment.
        CodeFragment fragment = new CodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EVENT_NAME, eventName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both stay null.
        if (getArguments() != null) {
            mEventName = getArguments().getString(ARG_EVENT_NAME);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_code, container, false);
        // Views are bound before injection and attach, so the presenter and the click listener see
        // bound fields.
        ButterKnife.bind(this, root);
        fragmentComponent().inject(this);
        // Detached in onPause, and attached again in onResume.
        codePresenter.attachView(this);
        button.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.send_code) {
            sendCodeBtnClicked();
        }
    }

    private void sendCodeBtnClicked() {
        // Blank input is ignored without a message.
        if (TextUtils.isEmpty(editText.getText())) {
            return;
        }
        // userid is kept so the result screen can receive the id that was checked.
        userid = editText.getText().toString();
        // The host must be MainActivity, which supplies the token. Any other host fails this cast.
        String token = ((MainActivity) getActivity()).getToken();
        codePresenter.validateUser(token, userid);
    }

    @Override
    public void showUserResult(User user) {
        addUserDataFragment(user, mEventName, userid);
    }

    @Override
    public void showError(String error) {
        // Only the error "404" moves on to the result screen, with a null user and id. Any other
        // error is ignored.
        if ("404".equals(error)) {
            addUserDataFragment(null, mEventName, null);
        }
    }

    /**
     * Replaces whatever is in R.id.container and adds the change to the back stack, so Back
     * returns to code entry.
     */
    private void addUserDataFragment(User user, String eventName, String userid) {
        UserDataFragment userDataFragment = UserDataFragment.newInstance(user, eventName, userid);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, userDataFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        codePresenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        codePresenter.detachView();
    }

    @Override
    public void noInternetConnection() {
        Toast.makeText(getContext(), "Check your Internet connection", Toast.LENGTH_SHORT).show();
    }
}
