/*
 * Runs a chat screen for the logged-in user on ChatKit's MessagesList and MessageInput. onCreate
 * builds the binding and currentUser from loginManager, sets up the adapter and marks chats read.
 * It then attaches a Firebase value listener on the user's chats node, feeds its snapshots through
 * LiveData to UserStatusObserver, and observes earlier chats from chatViewModel. Submitted text
 * goes through onSubmit into sendMessageOrImage, which posts it and adds a local copy to the list
 * at once. A picked image returns in onActivityResult, is uploaded by imageHelperViewModel, and
 * comes back as a URL in setImageUrl, which sends and shows it. onDestroy detaches the Firebase
 * listeners.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ScopeEnvironment;
import app.ui.binding.ToolbarBinding;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.mahesh_guruji.R;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import app.doubts.DoubtRepository;
import app.doubts.ValueForwarder;

import app.callbacks.TypedValueFactory;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Objects;

import app.listeners.ChangeListener;
import app.listeners.PurchaseActivity;
import app.listeners.UserStatusObserver;

import app.upload.CallbackDispatcher;

import utils.AppUtils;
import utils.DateUtils;

/**
 * Implements ChatKit's input, typing and attachment callbacks plus ImageUploadListener; the typing
 * callbacks do nothing.
 */
public class AdminUserChatActivity extends PurchaseActivity implements MessageInput.InputListener, MessageInput.TypingListener, MessageInput.AttachmentsListener, listeners.ImageUploadListener {
    public static final int DEFAULT_INDEX = 0;
    public AdminUserChatViewModel chatViewModel;
    public ChatUser currentUser;
    public ScopeEnvironment binding;
    public ImageHelperViewModel imageHelperViewModel;
    public MessagesListAdapter<AUUIChatModel> messagesAdapter;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Both references are kept so onDestroy can detach exactly the listener that onCreate added.
     */
    private DatabaseReference chatsRef;
    private ValueForwarder chatsListener;

    /**
     * Chooses the image path whenever imageStream is non-null and ignores message in that case;
     * otherwise it sends message as plain text.
     */
    public final void sendMessageOrImage(String message, InputStream imageStream) {
        if (imageStream != null) {
            // The upload is asynchronous; its URL arrives later through setImageUrl, with this
            // activity passed as the listener.
            imageHelperViewModel.uploadImage(this, imageStream, ".png");
        } else {
            chatViewModel.postMessage(message);
            // The local copy is added right after posting, stamped with the device clock and
            // currentUser as author, without waiting for a server echo; the blocked flag is "1"
            // when isUserBlocked is true, else "0".
            AUUIChatModel chatMessage = new AUUIChatModel(
                loginManager.getUserId(),
                loginManager.getName().trim(),
                message,
                videoRecordViewModel.isUserBlocked() ? "1" : "0",
                System.currentTimeMillis(),
                currentUser,
                loginManager.getEmail(),
                loginManager.getPhone(),
                "0",
                null
            );
            messagesAdapter.addToStart(chatMessage);
            return;
        }
    }

    @Override
    public final void setImageUrl(String attachmentUrl) {
        // This is the copy that is sent. It carries a formatted time string plus
        // ServerValue.TIMESTAMP, a Firebase placeholder that the database replaces with its own
        // time on write.
        AdminUserChatModel chatMessage = new AdminUserChatModel(
            loginManager.getUserId(),
            loginManager.getName().trim(),
            "",
            videoRecordViewModel.isUserBlocked() ? "1" : "0",
            DateUtils.formatTimestamp(System.currentTimeMillis()),
            ServerValue.TIMESTAMP,
            loginManager.getEmail(),
            loginManager.getPhone(),
            "0",
            attachmentUrl
        );
        // A display-only twin with the same fields, using local milliseconds and currentUser so
        // the adapter can show it immediately.
        AUUIChatModel uiChatMessage = new AUUIChatModel(
            loginManager.getUserId(),
            loginManager.getName().trim(),
            "",
            videoRecordViewModel.isUserBlocked() ? "1" : "0",
            System.currentTimeMillis(),
            currentUser,
            loginManager.getEmail(),
            loginManager.getPhone(),
            "0",
            attachmentUrl
        );
        // The message is sent first, then shown with an empty text and the uploaded URL as its
        // attachment.
        chatViewModel.sendMessage(chatMessage);
        messagesAdapter.addToStart(uiChatMessage);
    }

    @Override
    public final void onAddAttachments() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), 1000);
    }

    @Override
    public final void onStartTyping() {
    }

    @Override
    public final void onStopTyping() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; a cancel, a missing intent or an intent without a URI all skip the
        // upload.
        if (requestCode == 1000 && resultCode == -1 && data != null && data.getData() != null) {
            try {
                // openInputStream throws FileNotFoundException when the URI can't be opened, and
                // then only a toast is shown; the text argument is empty because only the image is
                // sent.
                sendMessageOrImage("", getContentResolver().openInputStream(data.getData()));
            } catch (FileNotFoundException e) {
                Toast.makeText(this, "Image Error", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_admin_user_chat, null, false);
        // viewId is set before each lookup so the exception below names the first missing view.
        int viewId = R.id.input;
        MessageInput input = (MessageInput) ViewBindings.findChildViewById(view, R.id.input);
        if (input != null) {
            viewId = R.id.messagesList;
            MessagesList list = (MessagesList) ViewBindings.findChildViewById(view, R.id.messagesList);
            if (list != null) {
                viewId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    RelativeLayout layout = (RelativeLayout)view;
                    this.binding = new ScopeEnvironment(layout, input, list, toolbarBinding);
                    this.setContentView(layout);
                    this.setSupportActionBar((Toolbar)((ToolbarBinding)this.binding.readOnly).titleView);
                    if (this.getSupportActionBar() != null) {
                        this.getSupportActionBar().setTitle("");
                        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        this.getSupportActionBar().setHomeButtonEnabled(true);
                        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                    }

                    DoubtRepository doubtRepository = DoubtRepository.getInstance(this);
                    this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                    this.chatViewModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
                    this.imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
                    String senderId = loginManager.getUserId();
                    String name = loginManager.getName();
                    // The avatar comes from the default shared preferences under "photo" and is
                    // empty when none is stored.
                    String avatar = PreferenceManager.getDefaultSharedPreferences(this.loginManager.context).getString("photo", "");
                    this.currentUser = new ChatUser(senderId, name, avatar);
                    String uid = loginManager.getUserId();
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 1);
                    MessageHolders holders = new MessageHolders();
                    // ChatKit compares each message's author with uid to tell the user's own
                    // messages from others', and callbackDispatcher serves as the adapter's image
                    // loader.
                    this.messagesAdapter = new MessagesListAdapter(uid, holders, callbackDispatcher);
                    this.messagesAdapter.dateHeadersFormatter = TypedValueFactory.VARIANT_1;
                    ((MessagesList)this.binding.values).setAdapter(this.messagesAdapter);
                    // Read status is set once, when the screen opens.
                    this.chatViewModel.setReadStatus();
                    senderId = loginManager.getUserId();
                    // Fails fast with a NullPointerException before helpChatsRef is dereferenced.
                    Objects.requireNonNull(doubtRepository);
                    MutableLiveData chatStatusLiveData = new MutableLiveData();
                    // The listener sits on helpChatsRef/<userId>/chats. ValueForwarder pushes each
                    // snapshot into chatStatusLiveData, and because that is observed with this
                    // activity as lifecycle owner, UserStatusObserver stops receiving once the
                    // activity is destroyed.
                    this.chatsRef = doubtRepository.helpChatsRef.child(senderId).child("chats");
                    this.chatsListener = new ValueForwarder(chatStatusLiveData);
                    this.chatsRef.addValueEventListener(this.chatsListener);
                    chatStatusLiveData.observe(this, new UserStatusObserver(this));
                    this.chatViewModel.getPreviousChats().observe(this, new ChangeListener(this, 0));
                    ((MessageInput)this.binding.evaluator).setInputListener(this);
                    ((MessageInput)this.binding.evaluator).setTypingListener(this);
                    ((MessageInput)this.binding.evaluator).setAttachmentsListener(this);
                    return;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check guards against a failed onCreate, and clearing the field releases the
        // listener after it is detached.
        if (chatsRef != null && chatsListener != null) {
            chatsRef.removeEventListener(chatsListener);
            chatsListener = null;
        }
        // snapshotListener lives on the repository singleton and watches helpChatsRef/<userId>,
        // not the chats child; clearing it here also stops it for any other holder of the
        // repository.
        DoubtRepository repo = DoubtRepository.getInstance(Appx.appInstance);
        String uid = loginManager.getUserId();
        if (repo.snapshotListener != null) {
            repo.helpChatsRef.child(uid).removeEventListener(repo.snapshotListener);
            repo.snapshotListener = null;
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // When the item id equals this constant the back path runs, and the superclass still
        // receives the item afterwards.
        if (item.getItemId() == 16908332) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onSubmit() {
        // Trimming makes whitespace-only input count as empty.
        String message = ((MessageInput)this.binding.evaluator).getInputEditText().getText().toString().trim();
        // The boolean goes back to MessageInput: true only when a message was sent, false for
        // empty input.
        if (!AppUtils.isNullOrEmpty(message)) {
            this.sendMessageOrImage(message, null);
            return true;
        } else {
            return false;
        }
    }
}
