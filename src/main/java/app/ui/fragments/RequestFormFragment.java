/*
 * Shows a course request form. onCreateView inflates the layout and builds FormBinding by hand,
 * checking eight child views one after another and throwing if any is missing. onViewCreated runs
 * after that. It reads the course id from the arguments, creates the login manager and the
 * fragment-scoped view model, and wires the click listener. showToast shows messages passed to it
 * as long toasts.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.FormBinding;

import com.tornevo.core.viewmodel.RequestFormViewModel;
import com.tornevo.mahesh_guruji.R;

import de.hdodenhof.circleimageview.CircleImageView;

import listener.RequestFormListener;
import utils.LoginManager;

public class RequestFormFragment extends BaseFragment implements RequestFormListener {

   public String courseId;
   public RequestFormViewModel requestFormViewModel;
   public LoginManager loginManager;
   public FormBinding binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.request_form_fragment, container, false);
      // id always holds the view currently being looked up, so the final exception names the first
      // one missing. For example, if only upload_image is absent, id ends as R.id.upload_image.
      int id = com.razorpay.R.id.image;
      // This view is looked up with an id from the razorpay R class and is not stored in the
      // binding; it only has to exist.
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.razorpay.R.id.image) != null) {
         id = R.id.new_image;
         CircleImageView newImage = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.new_image);
         if (newImage != null) {
            id = R.id.requestFromComment;
            EditText requestFromComment = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.requestFromComment);
            if (requestFromComment != null) {
               id = R.id.requestFromExam;
               EditText requestFromExam = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.requestFromExam);
               if (requestFromExam != null) {
                  id = R.id.requestFromSubject;
                  EditText requestFromSubject = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.requestFromSubject);
                  if (requestFromSubject != null) {
                     id = R.id.requestFromTopic;
                     EditText requestFromTopic = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.requestFromTopic);
                     if (requestFromTopic != null) {
                        id = R.id.submitRequest;
                        LinearLayout submitRequest = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.submitRequest);
                        if (submitRequest != null) {
                           id = R.id.upload_image;
                           LinearLayout uploadImage = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.upload_image);
                           if (uploadImage != null) {
                              // The layout root has to be a ScrollView, or this cast throws
                              // ClassCastException.
                              binding = new FormBinding((ScrollView) rootView, newImage, requestFromComment, requestFromExam, requestFromSubject, requestFromTopic, submitRequest, uploadImage);
                              return rootView;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached whenever any lookup returns null; getResourceName gives the full "package:id/name"
      // form of the missing view's id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Arguments are required and must contain "courseid"; with no arguments getArguments returns
      // null and this line throws.
      this.courseId = getArguments().getString("courseid");
      this.loginManager = new LoginManager(getContext());
      this.requestFormViewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);
      // The listener gets this fragment and the code 25, and it runs on clicks of the binding's
      // content layout.
      binding.contentLayout.setOnClickListener(new app.listeners.ScreenButtonClickListener(this, 25));
   }

   public void showToast(String message) {
      Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
   }
}
