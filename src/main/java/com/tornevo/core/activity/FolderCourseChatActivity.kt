/*
 * Shows one folder or course chat room in a ChatKit message list and sends the user's text or
 * image messages to it. onCreate reads the isFolder extra and passes it to the view model, then
 * takes the selected room from it. Messages come back through the ChatListener callbacks, and each
 * one is converted to AdapterFolderCourseChatModel before it reaches the adapter. The scroll
 * listener and the two load callbacks share the isFetchingMore flag, so only one request for older
 * messages runs at a time. Typed text and uploaded image URLs both go through sendChatMessage, and
 * onDestroy undoes the listener that onCreate started.
 */
package com.tornevo.core.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.listeners.CallbackDispatcher2
import app.listeners.PurchaseActivity
import bindings.ToolbarBinding
import app.callbacks.TypedValueFactory
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.model.ChatUser
import com.tornevo.core.model.FolderCourseChatModel
import com.tornevo.core.model.FolderCourseChatRoomModel
import com.tornevo.core.utils.CustomIncomingImageViewHolder
import com.tornevo.core.utils.CustomIncomingMessageViewHolder
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel
import com.tornevo.core.viewmodel.ImageHelperViewModel
import com.tornevo.mahesh_guruji.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.google.firebase.database.ServerValue
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import java.util.Comparator
import listeners.ChatListener
import listeners.ImageUploadListener
import logging.Logger
import utils.AppUtils

class FolderCourseChatActivity : PurchaseActivity(), MessageInput.InputListener, MessageInput.AttachmentsListener, MessageInput.TypingListener, ImageUploadListener, ChatListener {

    private lateinit var binding: ToolbarBinding
    private lateinit var chatRoomViewModel: FolderCourseChatRoomViewModel
    /**
     * Read once from the intent extras and handed to chatRoomViewModel.init; nothing else in this
     * class reads it.
     */
    private var isFolder = false
    private lateinit var author: ChatUser
    private lateinit var id: String
    private lateinit var name: String
    private lateinit var chatAdapter: MessagesListAdapter<AdapterFolderCourseChatModel>
    lateinit var imageHelperViewModel: ImageHelperViewModel
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var storagePermission: ActivityResultLauncher<String>
    /**
     * The scroll listener sets this to true when it asks for an older page, and both onChatLoaded
     * and onMoreChatLoaded set it back to false, even when the batch is empty.
     */
    private var isFetchingMore = false
    /**
     * Its room_id keys the listener, the paging calls, the sends and the cleanup in onDestroy, so
     * it must be assigned before any of them run.
     */
    private lateinit var chatRoom: FolderCourseChatRoomModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle("")
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.toolbarText.visibility = View.VISIBLE
        binding.toolbar.tvHeaderTitle.visibility = View.GONE

        // The !! throws if the activity is started with no extras; getBoolean returns false when
        // only this key is missing.
        isFolder = intent.extras!!.getBoolean("isFolder")

        chatRoomViewModel = ViewModelProvider(this)[FolderCourseChatRoomViewModel::class.java]
        // The view model receives the flag before chatRoom is read from it on the lines below.
        chatRoomViewModel.init(isFolder)

        imageHelperViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]

        id = loginManager.userId
        name = loginManager.name

        chatRoom = chatRoomViewModel.chatRoom
        binding.toolbar.toolbarText.text = chatRoom.room_name

        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.callbacks.CallbackDispatcher(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
        storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // After the grant, calling onAddAttachments() again finds the permission present and
                // opens the image picker instead of asking again.
                onAddAttachments()
            }
        }

        // The author has an empty avatar string.
        author = ChatUser(id, name, "")

        //Note that you can provide any implementations of these holders:
        val holders = MessageHolders()

        // Only the incoming text and incoming image layouts are replaced, so outgoing messages
        // keep ChatKit's default holders.
        holders.setIncomingTextConfig(
            CustomIncomingMessageViewHolder::class.java,
            R.layout.item_custom_incoming_message
        )
        holders.setIncomingImageConfig(
            CustomIncomingImageViewHolder::class.java,
            R.layout.item_custom_incoming_image_message
        )

        val imageLoader = CallbackDispatcher2(this, 1)
        // ChatKit compares each message's user id with this sender id to decide which messages are
        // outgoing, so the logged-in user's own messages show on the outgoing side.
        chatAdapter = MessagesListAdapter(id, holders, imageLoader)
        chatAdapter.dateHeadersFormatter = TypedValueFactory.VARIANT_1
        binding.messagesList.setAdapter(chatAdapter)

        binding.input.setInputListener(this)
        binding.input.setTypingListener(this)
        binding.input.setAttachmentsListener(this)

        chatRoomViewModel.listenToChatMessages(this, chatRoom.room_id)

        binding.messagesList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled fires for every scroll step, so without the flag each small movement
                // at the top would call getMoreChat again.
                if (AppUtils.isScrolledToTop(binding.messagesList) && !isFetchingMore) {
                    Logger.log("Fetching more messages")
                    isFetchingMore = true
                    chatRoomViewModel.getMoreChat(this@FolderCourseChatActivity, chatRoom.room_id)
                }
            }
        })

        // In admin-only rooms the input is hidden, so its listeners are attached but can't be
        // reached.
        binding.input.visibility = if (chatRoom.isOnly_admin_can_message) View.GONE else View.VISIBLE

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the message listener for the same room id that onCreate started, then clears the
        // selected room in the view model.
        chatRoomViewModel.removeChatListener(chatRoom.room_id)
        chatRoomViewModel.clearSelectedRoom()
    }

    /**
     * Trims the text first, so input made only of spaces is rejected. Under ChatKit's
     * InputListener contract, returning true clears the input and returning false leaves the text
     * in place.
     */
    override fun onSubmit(): Boolean {
        if (!AppUtils.isNullOrEmpty(binding.input.getInputEditText().text.toString().trim())) {
            sendChatMessage(binding.input.getInputEditText().text.toString().trim(), "")
            return true
        }
        return false
    }

    override fun onAddAttachments() {
        // Without permission, the launcher result calls this method again on grant. A denial does
        // nothing, so the picker never opens.
        if (!AppUtils.hasStoragePermission(this)) {
            AppUtils.requestStoragePermission(storagePermission)
        } else {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_PICK
            galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)))
        }
    }

    private fun sendChatMessage(message: String, image: String) {
        val mentions: Map<String, String?> = emptyMap()
        // A text message passes "" for image, and an image message passes its URL with empty text.
        val sendImage = if (AppUtils.isNullOrEmpty(image)) "" else image
        val folderChatModel =
            FolderCourseChatModel(id, name, message, "0", ServerValue.TIMESTAMP, sendImage, "", "")
        // The adapter is not updated here; list entries are added only in the ChatListener
        // callbacks.
        chatRoomViewModel.sendMessage(folderChatModel, chatRoom.room_id)
        val timestamp = System.currentTimeMillis()
        val chatModel = AdapterFolderCourseChatModel(
            id, name, message, "0", timestamp, author,
            image, "", ""
        )
    }

    /**
     * addToStart puts the message at the newest end of ChatKit's list. The cast to Long throws if
     * postedAt holds anything other than a Long.
     */
    override fun onMessageAdded(model: FolderCourseChatModel) {
        chatAdapter.addToStart(
            AdapterFolderCourseChatModel(
                model.userId,
                model.userName,
                model.userComment,
                model.userFlag,
                model.postedAt as Long,
                ChatUser(model.userId, model.userName, ""),
                model.image,
                model.type,
                model.url
            )
        )
    }

    /**
     * Handles the first batch: it is converted, sorted latest first and appended without reversal.
     * For example, postedAt values 100, 300 and 200 are added as 300, 200, 100. Type and url are
     * set to empty strings here, unlike in onMessageAdded.
     */
    override fun onChatLoaded(list: List<FolderCourseChatModel>) {
        isFetchingMore = false
        if (AppUtils.isNullOrEmpty(list)) return
        val finalList = ArrayList<AdapterFolderCourseChatModel>()
        list.forEach { model ->
            finalList.add(
                AdapterFolderCourseChatModel(
                    model.userId,
                    model.userName,
                    model.userComment,
                    model.userFlag,
                    model.postedAt as Long,
                    ChatUser(model.userId, model.userName, ""),
                    model.image,
                    "",
                    ""
                )
            )
        }
        if (finalList.size > 1) {
            finalList.sortWith(PostedAtComparator<AdapterFolderCourseChatModel>())
        }
        chatAdapter.addToEnd(finalList, false)
    }

    /**
     * Handles an older page without sorting it here: addToEnd with reverse set to true makes the
     * adapter reverse the batch's order before appending it. The batch must therefore already be
     * ordered oldest first for the list to stay in time order.
     */
    override fun onMoreChatLoaded(list: List<FolderCourseChatModel>) {
        isFetchingMore = false
        if (AppUtils.isNullOrEmpty(list)) return
        val finalList = ArrayList<AdapterFolderCourseChatModel>()
        list.forEach { model ->
            finalList.add(
                AdapterFolderCourseChatModel(
                    model.userId,
                    model.userName,
                    model.userComment,
                    model.userFlag,
                    model.postedAt as Long,
                    ChatUser(model.userId, model.userName, ""),
                    model.image,
                    "",
                    ""
                )
            )
        }
        chatAdapter.addToEnd(finalList, true)
    }

    // Sorts messages by posting time, latest first
    class PostedAtComparator<T> : Comparator<Any?> {
        /**
         * Compares b with a rather than a with b, so the larger postedAt comes first. Any element
         * that is not an AdapterFolderCourseChatModel makes the cast throw.
         */
        override fun compare(a: Any?, b: Any?): Int {
            return compareValues(
                (b as AdapterFolderCourseChatModel).postedAt,
                (a as AdapterFolderCourseChatModel).postedAt
            )
        }
    }

    override fun setImageUrl(imageUrl: String) {
        // Sends the uploaded image's URL as a message with empty text.
        sendChatMessage("", imageUrl)
    }

    override fun showPleaseWaitDialog() {
        // Maps the upload listener's wait signal onto the base activity's loading dialog.
        showLoadingDialog()
    }

    override fun dismissPleaseWaitDialog() {
        dismissProgressDialog()
    }

    override fun onStartTyping() {
        //Nothing for now
    }

    override fun onStopTyping() {
        //Nothing for now
    }

    companion object {
        const val DEFAULT_FLAG3 = 0
    }
}
