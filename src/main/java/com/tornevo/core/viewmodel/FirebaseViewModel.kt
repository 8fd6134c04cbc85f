/*
 * Connects a live class and its recordings to Firebase Realtime Database. It covers live chat,
 * admin or pinned messages, recorded comments and their replies, the live viewer list, doubts,
 * quick polls with votes and a leaderboard, the poll timer and a chat on/off switch. Each get or
 * listen method keeps its ValueEventListener in a field so that the matching remove method can
 * detach it from the same child path. Calling a get or listen method again replaces that field, so
 * only the newest listener can be removed. A poll map received by getLiveClassPoll is stored for
 * updateVotes to read. Recorded-comment pagination keeps its position in a "LAST_KEY" shared
 * preference.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.util.ArrayMap
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.LiveAdminPinnedModel
import com.tornevo.core.model.LiveChatModel
import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.model.RecordedCommentModel
import com.google.gson.Gson
import listeners.ChatListener
import listeners.ChatSwitchListener
import listeners.DoubtListener
import listeners.PollOptionListener
import callbacks.TestCallback
import utils.AppUtils
import com.google.gson.reflect.TypeToken
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import logging.Logger
import java.util.ArrayList
import java.util.HashMap

class FirebaseViewModel(application: Application) : CustomViewModel(application) {
    private val liveChat: DatabaseReference
    private val recordedComments: DatabaseReference
    private val adminOrPinnedChat: DatabaseReference
    private val liveUsersData: DatabaseReference
    private val liveDoubts: DatabaseReference
    private val liveClassPoll: DatabaseReference
    private val quickLiveClassPoll: DatabaseReference
    private val quickLiveClassPollTimer: DatabaseReference
    private val chatSwitcher: DatabaseReference
    private var liveChatListener: ValueEventListener? = null
    private var adminOrPinnedListener: ValueEventListener? = null
    private var liveClassPollListener: ValueEventListener? = null
    private var quickLiveClassPollListener: ValueEventListener? = null
    private var quickLiveClassPollTimerListener: ValueEventListener? = null
    private var liveDoubtsListener: ValueEventListener? = null
    private var chatSwitchListener: ValueEventListener? = null
    /**
     * Holds the last non-null poll node delivered to getLiveClassPoll. updateVotes reads
     * "active_poll", "positive_marks" and "negative_marks" from it, so a vote before any poll has
     * arrived throws on the !!. When the node is deleted the callback gets null, but this field
     * keeps the old poll.
     */
    private var pollModelObject: HashMap<String, Any?>? = null

    /**
     * Every path is fixed at construction, and the methods only add per-session children below
     * these roots.
     */
    init {
        val firebase = FirebaseDatabase.getInstance()
        liveChat = firebase.reference.child("youtubedata")
        recordedComments = firebase.reference.child("recordedComments")
        adminOrPinnedChat = firebase.reference.child("adminMessages")
        liveUsersData = firebase.reference.child("LiveViewData")
        liveDoubts = firebase.reference.child("liveDoubts")
        liveClassPoll = firebase.reference.child("live_class_poll")
        quickLiveClassPoll = firebase.reference.child("data").child("live_quick_polls")
        quickLiveClassPollTimer = firebase.reference.child("data").child("live_quick_poll_timer")
        chatSwitcher = firebase.reference.child("chat_switcher")
    }

    fun sendLiveComment(model: LiveChatModel, key: String) {
        // push() adds a new chronologically ordered child, so getAllLiveChat's limitToLast returns
        // the newest comments.
        liveChat.child(key).push().setValue(model)
    }

    fun getAdminPinnedMessages(listener: ChatListener, key: String) {
        // Each change rebuilds the full list from all children, so the callback gets the whole
        // current set rather than a delta. Children that fail to map to the model are dropped.
        // onCancelled is empty, so a denied or failed read sends nothing to the listener.
        adminOrPinnedListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val list = ArrayList<LiveAdminPinnedModel>()
                for (snapshot1 in snapshot.children) {
                    val  model = snapshot1.getValue(LiveAdminPinnedModel::class.java)
                    if (model != null) list.add(model)
                }
                listener.onAdminPinnedMessages(list)
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        adminOrPinnedChat.child(key).addValueEventListener(adminOrPinnedListener!!)
    }

    /**
     * The key must match the one used when registering, because the listener was attached to that
     * child.
     */
    fun removeAdminOrPinnedListener(key: String) {
        adminOrPinnedListener?.let { adminOrPinnedChat.child(key).removeEventListener(it) }
        adminOrPinnedListener = null
    }

    fun sendRecordedComment(model: RecordedCommentModel, key: String) {
        recordedComments.child(key).push().setValue(model)
    }

    fun sendRecordedCommentReply(replies: List<RecordedCommentModel>, key: String, commentId: String) {
        // This replaces the whole replies node with the given list, so the caller passes every
        // reply, including existing ones. Firebase stores the list with its indices as child keys.
        recordedComments.child(key).child(commentId).child("replies").setValue(replies)
    }

    fun setLiveUser(key: String, userId: String) {
        liveUsersData.child(key).child(userId).setValue(true)
    }

    fun removeLiveUser(key: String, userId: String) {
        // Writing null deletes the user's node instead of storing false, so the viewer map only
        // ever holds present users.
        liveUsersData.child(key).child(userId).setValue(null)
    }

    fun setLiveDoubts(model: FirebaseLiveDoubtModel): String {
        // push() creates the key on the client before the write, so the key comes back at once
        // while the write finishes asynchronously.
        val postNode = liveDoubts.push()
        postNode.setValue(model)
        return postNode.key!!
    }

    fun setLiveDoubtStatus(key: String) {
        // The key is the one returned by setLiveDoubts. Only the status child is overwritten.
        liveDoubts.child(key).child("status").setValue(0)
    }

    fun getLiveClassPoll(listener: PollOptionListener, key: String) {
        quickLiveClassPollListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The whole poll node arrives as a raw value, and the cast assumes it is a map. A
                // non-null poll is kept for updateVotes before the listener is told.
                val pollObject = snapshot.value
                if (pollObject != null) {
                    pollModelObject = pollObject as HashMap<String, Any?>
                    listener.onPollData(pollModelObject)
                } else {
                    listener.onPollData(null)
                }
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        quickLiveClassPoll.child(key).addValueEventListener(quickLiveClassPollListener!!)
    }

    fun removePollListener(key: String) {
        quickLiveClassPollListener?.let { quickLiveClassPoll.child(key).removeEventListener(it) }
        quickLiveClassPollListener = null
    }

    fun updateVotes(key: String, optionKey: List<Int>, optionText: List<String>, timestamp: Long) {
        // Precondition: a poll containing "active_poll" must already have been received, or this
        // throws.
        val activePoll = pollModelObject!!["active_poll"] as HashMap<String, Any?>
        val answers = activePoll["answer"] as List<Any>?
        val isSingleCorrect = activePoll["type"] == "single_correct"

        // Only "single_correct" polls can be correct, and only the first answer is checked against
        // the first selected option. Comparing string forms lets a stored Long 2 match an Int 2
        // ("2" == "2"). An empty answers list or optionKey here throws.
        val isCorrect = answers != null && isSingleCorrect && answers[0].toString() == optionKey[0].toString()

        val map: ArrayMap<String, Any?> = ArrayMap()
        map["name"] = loginManager.name.trim().toString()
        map["userId"] = loginManager.userId
        map["is_correct"] = isCorrect
        map["selected_option_answers"] = optionKey
        map["selected_option_text"] = optionText

        // Each chosen option gets the same timestamp. For example, [1, 3] writes option_1 and
        // option_3, overwriting whatever they held.
        optionKey.forEach {
            quickLiveClassPoll.child(key).child("active_poll").child("option_$it").setValue(timestamp)
        }

        // The entry is keyed by user id, so voting again replaces this user's earlier answer.
        quickLiveClassPoll.child(key).child("active_poll").child("user_answers").child("user_${loginManager.userId}").setValue(map)
        val leaderboardMap: ArrayMap<String, Any?> = ArrayMap()
        leaderboardMap["name"] = loginManager.name.trim().toString()

        // Marks default to 1 when the poll does not define them
        if (isCorrect) {
            // The server adds to the stored score, so repeated votes add up. Marks are parsed via
            // toString().toLong(), which accepts 4 or "4". For example, positive_marks 4 adds 4,
            // and a missing value adds 1.
            val p = pollModelObject!!["positive_marks"]?.let { it.toString().toLong() } ?: 1L
            leaderboardMap["score"] = ServerValue.increment(p)
        } else {
            // For a wrong or non-single-correct vote, negative_marks 2 adds -2 and a missing value
            // adds -1. A value of 0 adds 0, which leaves the score unchanged but still writes the
            // user's name entry.
            val p = pollModelObject!!["negative_marks"]?.let { it.toString().toLong() } ?: 1L
            if (p != 0L) leaderboardMap["score"] = ServerValue.increment(-p)
            else leaderboardMap["score"] = ServerValue.increment(0)
        }

        quickLiveClassPoll.child(key).child("leaderboard").child("user_${loginManager.userId}").setValue(leaderboardMap)
    }

    fun getLeaderBoardList(chatId: String, listener: PollOptionListener) {
        val leaderboardList = ArrayList<PollLeaderboardModel>()
        // Ordering by score and keeping the last 10 selects the ten highest scores. The snapshot
        // lists them in ascending order, hence the re-sort below. This is a single read, not a
        // continuing listener.
        quickLiveClassPoll.child(chatId).child("leaderboard").orderByChild("score").limitToLast(10).addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                Logger.debug(error.message)
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                for (snapshot1 in snapshot.children) {
                    // Name and score are required; a child missing either throws on the !!.
                    val name = snapshot1?.child("name")?.value!!.toString()
                    val score = snapshot1?.child("score")?.value!!.toString().toInt()

                    val model = PollLeaderboardModel(name, score)
                    leaderboardList.add(model)
                }
                // The sort puts the highest score first; lists of zero or one entry need no
                // sorting.
                if (leaderboardList.size > 1) leaderboardList.sortByDescending { it.score }

                listener.onLeaderboard(leaderboardList)

            }
        })
    }

    fun getAllLiveChat(listener: ChatListener, key: String, limit: Int) {
        liveChatListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val list = ArrayList<LiveChatModel>()
                for (snapshot1 in snapshot.children) {
                    val  model = snapshot1.getValue(LiveChatModel::class.java)
                    if (model != null) list.add(model)
                }
                listener.onLiveChat(list)
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        // Because pushed keys sort by time, the limit keeps the newest comments. Each update
        // delivers that whole window of up to limit items.
        liveChat.child(key).limitToLast(limit)
            .addValueEventListener(liveChatListener!!)
    }

    fun removeLiveChatListener(key: String) {
        liveChatListener?.let { liveChat.child(key).removeEventListener(it) }
        liveChatListener = null
    }

    /**
     * The first page (shouldLoadMore false) reads the newest limit comments. When reachedBottom is
     * set, it stores the oldest key in LAST_KEY. Loading more reads the limit keys ending at
     * LAST_KEY, stores the oldest as the next boundary and skips the boundary itself. For example,
     * with limit 10 and LAST_KEY k50, the query returns k41..k50, stores k41 and emits k41..k49.
     */
    fun getRecordedComments(listener: TestCallback, key: String, limit: Int, reachedBottom: Boolean, shouldLoadMore: Boolean) {
        val list = ArrayList<MutableMap<String, RecordedCommentModel>>()
        val lastKey = sharedPreferences.getString("LAST_KEY", "")

        if (shouldLoadMore) {
            Logger.debug("Pagination Key - %s", lastKey)
            recordedComments.child(key).orderByKey().limitToLast(limit)
                .endAt(lastKey)
                .get().addOnSuccessListener { task ->
                    if (task.value != null) {
                        // The first child's key marks where the next page ends
                        if (task.childrenCount > 0) sharedPreferences.edit().putString("LAST_KEY",
                        task.children.first().key).apply()
                        for (snapshot in task.children) {
                            // endAt keeps the boundary comment, which the list already shows
                            if (snapshot.key == lastKey) continue
                            val map = ArrayMap<String, RecordedCommentModel>()
                            val model = snapshot.getValue(RecordedCommentModel::class.java)
                            // Unlike the first-page branch, a child that cannot be mapped throws
                            // here instead of using a fallback.
                            map[snapshot.key!!] = model!!
                            list.add(map)
                        }
                        // The callback fires only when the node has data. An empty result gives no
                        // callback, and no failure listener is attached.
                        listener.onRecordedComments(list.toList())
                    }
                }
        } else {
            recordedComments.child(key).limitToLast(limit)
                .get().addOnSuccessListener { task ->
                    if (task.value != null) {
                        // When reachedBottom is false, the stored LAST_KEY is left as it was.
                        if (reachedBottom) {
                            if (task.childrenCount > 0)
                                sharedPreferences.edit().putString(
                                    "LAST_KEY",
                                    task.children.first().key
                                )
                                    .apply()
                        }
                        for (snapshot in task.children) {
                            val map = ArrayMap<String, RecordedCommentModel>()
                            // If mapping fails, the model is built from the raw fields. A missing
                            // field becomes the text "null", and replies become an empty list.
                            val model = try {
                                snapshot.getValue(RecordedCommentModel::class.java)!!
                            } catch (e: Exception) {
                                RecordedCommentModel(
                                    snapshot.child("userId").value.toString(),
                                    snapshot.child("userName").value.toString(),
                                    snapshot.child("userComment").value.toString(),
                                    snapshot.child("postedAt").value.toString(),
                                    ArrayList()
                                )
                            }
                            map[snapshot.key!!] = model
                            list.add(map)
                        }
                        listener.onRecordedComments(list.toList())
                    }
                }
        }
    }

    /**
     * The listener is attached to the whole liveDoubts root and scans for the child whose key
     * matches. Any change to any doubt triggers a scan and reports the matching doubt again.
     */
    fun getLiveDoubts(listener: DoubtListener, key: String) {
        liveDoubtsListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                for (snapshot1 in snapshot.children) {
                    if (snapshot1.key != null && snapshot1.key == key) {
                        val  model = snapshot1.getValue(FirebaseLiveDoubtModel::class.java)
                        Logger.debug(model.toString())
                        if (model != null) {
                            listener.onLiveDoubt(model)
                        }
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        liveDoubts.addValueEventListener(liveDoubtsListener!!)
    }

    /**
     * No key is needed because the listener sits on the root.
     */
    fun removeLiveDoubtListener() {
        liveDoubtsListener?.let { liveDoubts.removeEventListener(it) }
        liveDoubtsListener = null
    }

    fun getSavedPollOptions(chatId: String): MutableList<Int> {
        // A missing preference gives a null json, and Gson returns null for it, so the method
        // falls back to an empty list.
        val json = sharedPreferences.getString("POLL_SELECTED_OPTION_$chatId", null)
        val type = object : TypeToken<List<Int>>() {}.type
        val list = Gson().fromJson<MutableList<Int>>(json, type)
        return if (AppUtils.isNullOrEmpty(list)) ArrayList() else list!!
    }

    fun listenToPollTimer(listener: PollOptionListener, key: String) {
        quickLiveClassPollTimerListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val timerValue = snapshot.value
                if (timerValue != null) {
                    // Whole numbers from the database arrive as Long. A non-integer timer value
                    // would fail this cast.
                    listener.onPollTimer(timerValue as Long)
                } else {
                    listener.onPollTimer(null)
                }
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        // Only the remainingTimer child is watched, and removePollTimerListener must detach from
        // that same path.
        quickLiveClassPollTimer.child(key).child("remainingTimer").addValueEventListener(quickLiveClassPollTimerListener!!)
    }

    fun removePollTimerListener(key: String) {
        quickLiveClassPollTimerListener?.let { quickLiveClassPollTimer.child(key).child("remainingTimer").removeEventListener(it) }
        quickLiveClassPollTimerListener = null
    }

    fun listenToChatSwitcher(listener: ChatSwitchListener, key: String) {
        this.chatSwitchListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing node sends no callback, so the listener keeps its last state. A
                // non-Boolean value throws on the cast.
                snapshot.value?.let { listener.onChatSwitch(it as Boolean) }
            }

            override fun onCancelled(error: DatabaseError) {
                Logger.debug(error.message)
            }
        }
        chatSwitcher.child(key).addValueEventListener(this.chatSwitchListener!!)
    }

    fun removeChatSwitcher(key: String) {
        chatSwitchListener?.let { chatSwitcher.child(key).removeEventListener(it) }
        chatSwitchListener = null
    }
}
