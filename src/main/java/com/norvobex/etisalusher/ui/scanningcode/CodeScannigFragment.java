/*
 * Scans a code with the camera, treats the decoded text as an attendee id and asks the presenter
 * to validate it with the host activity's token. handleResult is the scanner callback: it shows
 * the text, stops the camera and starts validation. The presenter answers with showUserResult or,
 * for a missing attendee, showError("404"), and both open a result screen in the activity's
 * container with a back stack entry. The camera and the presenter attachment both span onResume to
 * onPause.
 */
package com.norvobex.etisalusher.ui.scanningcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.norvobex.etisalusher.R;
import com.norvobex.etisalusher.base.BaseFragment;
import com.norvobex.etisalusher.data.remote.User;
import com.norvobex.etisalusher.ui.main.MainActivity;
import com.norvobex.etisalusher.ui.scanningresult.UserDataFragment;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class CodeScannigFragment extends BaseFragment implements CodeScanMVPView, ZXingScannerView.ResultHandler {
    public static final String TAG = CodeScannigFragment.class.getSimpleName();
    private static final String ARG_EVENT_NAME = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Inject
    CodeScanPresnter codeScanPresnter;
    @BindView(R.id.ZXingScannerView)
    ZXingScannerView zXingScannerView;

    @BindView(R.id.text_code)
    TextView textView;
    /**
     * Last scanned id, kept so that showUserResult can pass it to the result screen.
     */
    String userid;
    private String mEventName;
    private String mParam2;

    public CodeScannigFragment() {
        // Required empty public constructor
    }

    /**
     * Only the event name goes into the arguments, so onCreate finds no ARG_PARAM2 entry and
     * mParam2 stays null.
     */
    public static CodeScannigFragment newInstance(String eventName) {
        CodeScannigFragment fragment = new CodeScannigFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EVENT_NAME, eventName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEventName = getArguments().getString(ARG_EVENT_NAME);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_code_scannig, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before attachView, because codeScanPresnter is null until then.
        fragmentComponent().inject(this);
        codeScanPresnter.attachView(this);
        // onResume starts the camera.
        zXingScannerView.setResultHandler(this);
        return view;

    }

    /**
     * Bound as the scanner view's click handler, so a tap restarts a stopped camera.
     */
    @OnClick(R.id.ZXingScannerView)
    void scan() {

        zXingScannerView.startCamera();
        zXingScannerView.setResultHandler(this);


    }

    @Override
    public void handleResult(Result rawResult) {
        textView.setText(rawResult.getText());
        // The camera stops after each result, so one scan leads to one validation request until a
        // tap on the scanner view or the next onResume restarts it.
        zXingScannerView.stopCamera();
        Toast.makeText(getContext(), rawResult.getText(), Toast.LENGTH_SHORT).show();
        if (textView.getText().toString() != null) {
            userid = textView.getText().toString();
            // The token comes from the host activity; the cast requires a MainActivity host.
            String token = ((MainActivity) getActivity()).getToken();

            codeScanPresnter.validateUser(token, userid);


        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause detaches the view, so it is attached again on each resume to go on receiving
        // results.
        codeScanPresnter.attachView(this);
        zXingScannerView.startCamera();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching first means that a validation answer arriving while paused reaches no view.
        codeScanPresnter.detachView();
        zXingScannerView.stopCamera();


    }

    @Override
    public void showUserResult(User user) {


        // userid holds the value set by the latest handleResult.
        addUserDataFragment(user, mEventName, userid);

    }

    @Override
    public void showError(String message) {
        // Only the text "404" leads anywhere: the result screen opens with a null user and a null
        // id. Other messages are not shown.
        if ("404".equals(message))
            addUserDataFragment(null, mEventName, null);
    }

    private void addUserDataFragment(User user, String eventName, String userId) {
        UserDataFragment userDataFragment = UserDataFragment.newInstance(user, eventName, userId);


        // Uses the activity's fragment manager rather than the child one, so the result screen
        // replaces what is in the activity's container, and the back stack entry lets Back return
        // to the previous content.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, userDataFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void noInternetConnection() {
        Toast.makeText(getContext(), "Check your Internet connection", Toast.LENGTH_LONG).show();

    }
}
