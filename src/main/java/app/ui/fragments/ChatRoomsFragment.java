/*
 * Shows the chat rooms of the currently selected course in a list and opens a chat screen when a
 * room is tapped. onCreateView builds the binding around the root layout and its RecyclerView.
 * onViewCreated gets the view models, attaches the adapter, picks the selected course from one of
 * two view models according to isFolder, and asks the chat-room view model to load that course's
 * rooms with this fragment as the listener. Loaded rooms come back through onChatRoomsLoaded.
 * onRoomClick records the tapped room and starts the chat activity. Both callbacks depend on
 * onViewCreated having run first; otherwise they throw.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InterstitialHelper;
import app.adapter.FolderChatRoomAdapter;
import app.adapter.FolderChatRoomAdapter.OnRoomClickListener;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.mahesh_guruji.R;

import listeners.ChatRoomsListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class ChatRoomsFragment extends BaseFragment implements ChatRoomsListener, OnRoomClickListener {
    /**
     * Holds the inflated root in primary and the chat_rooms RecyclerView in secondary.
     */
    public InterstitialHelper binding;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public CourseViewModel courseViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public FolderChatRoomAdapter chatRoomAdapter;
    /**
     * Defaults to false unless set before onViewCreated. It decides which view model supplies the
     * selected course, and it is passed on to the chat activity as the "isFolder" extra.
     */
    public boolean isFolder;
    public LinkedHashMap viewCache;

    @Override // listeners.ChatRoomsListener
    public void onChatRoomsLoaded(List<? extends FolderCourseChatRoomModel> chatRooms) {
        FolderChatRoomAdapter folderChatRoomAdapter = this.chatRoomAdapter;
        if (folderChatRoomAdapter != null) {
            // The whole list is handed to the adapter's differ on each call, so each call replaces
            // the rows shown.
            folderChatRoomAdapter.differ.submitList((List<FolderCourseChatRoomModel>) chatRooms);
        } else {
            // The adapter is created in onViewCreated, so a callback that arrives earlier ends
            // here. The Kotlin helper always throws, so the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("chatRoomAdapter");
            throw null;
        }
    }

    @Override // app.adapter.FolderChatRoomAdapter.OnRoomClickListener
    public void onRoomClick(FolderCourseChatRoomModel chatRoomModel) {
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = this.chatRoomViewModel;
        if (folderCourseChatRoomViewModel != null) {
            // The room is stored on the view model before the activity starts, so the selection is
            // recorded before the new screen opens.
            folderCourseChatRoomViewModel.setChatRoom(chatRoomModel);
            Intent intent = new Intent(this.context, FolderCourseChatActivity.class);
            intent.putExtra("isFolder", this.isFolder);
            startActivity(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        View inflate = inflater.inflate(R.layout.fragment_folder_course_chat_rooms, (ViewGroup) null, false);
        // Remembers the id being looked up, so the error below can name the missing view.
        int i = R.id.chat_rooms;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.chat_rooms);
        if (recyclerView != null) {
            this.binding = new InterstitialHelper((LinearLayout) inflate, recyclerView);
            LinearLayout root = (LinearLayout) this.binding.primary;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Reached only when the layout has no chat_rooms view. The message carries its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so each get for the same
        // class returns the same instance while the fragment lives.
        FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = (FolderCourseChatRoomViewModel) new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        this.chatRoomViewModel = folderCourseChatRoomViewModel;
        if (folderCourseChatRoomViewModel != null) {
            // init runs before getChatRooms below, so the view model knows the mode before it
            // loads rooms.
            folderCourseChatRoomViewModel.init(this.isFolder);
            this.folderCourseViewModel = (FolderCourseViewModel) new ViewModelProvider(this).get(FolderCourseViewModel.class);
            this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
            // The fragment is passed as the adapter's OnRoomClickListener, so row taps arrive in
            // onRoomClick.
            FolderChatRoomAdapter adapter = new FolderChatRoomAdapter(this);
            this.chatRoomAdapter = adapter;
            ((RecyclerView) this.binding.secondary).setLayoutManager(new LinearLayoutManager(this.context));
            ((RecyclerView) this.binding.secondary).setAdapter(adapter);
            CourseModel selectedCourseModel = null;
            // If isFolder is true, the course comes from FolderCourseViewModel.getSelectedCourse
            // and may be null; that null is caught at the check further down. If false, it comes
            // from CourseViewModel.getSelectedCourseModel and is checked for null right away.
            if (this.isFolder) {
                FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
                if (folderCourseViewModel != null) {
                    selectedCourseModel = folderCourseViewModel.getSelectedCourse();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
            } else {
                CourseViewModel courseViewModel = this.courseViewModel;
                if (courseViewModel != null) {
                    selectedCourseModel = courseViewModel.getSelectedCourseModel();
                    Intrinsics.checkNotNullExpressionValue(selectedCourseModel, "courseViewModel.selectedCourseModel");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
            }
            FolderCourseChatRoomViewModel roomViewModel = this.chatRoomViewModel;
            if (roomViewModel != null) {
                // A null course from the folder branch falls through to an
                // UninitializedPropertyAccessException named "selectedCourseModel".
                if (selectedCourseModel != null) {
                    String id = selectedCourseModel.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "selectedCourseModel.id");
                    // Passing this as the ChatRoomsListener means the result arrives in
                    // onChatRoomsLoaded.
                    roomViewModel.getChatRooms(this, id);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedCourseModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatRoomViewModel");
        throw null;
    }

    public ChatRoomsFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied with the view, so no entry outlives the view it came from.
        this.viewCache.clear();
    }
}
