package com.tornevo.core.viewmodel

import android.app.Application
import android.util.ArrayMap
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.LiveAdminPinnedModel
import com.tornevo.core.model.LiveChatModel
import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.model.RecordedCommentModel
import dg.JsonParser
import g3.ChatListener
import g3.ChatSwitchListener
import g3.DoubtListener
import g3.PollOptionListener
import g3.TestCallback
import i3.AppUtils
import jg.TypeToken
import ne.ChatClient
import ne.ChatError
import ne.ChatMessage
import ne.ChatResponse
import ne.CommonDefaults
import ne.QuizRowClickListener
import pl.StringUtils
import ym.Logger
import yk.CollectionUtils
import java.util.ArrayList
import java.util.HashMap

class FirebaseViewModel(application: Application) : CustomViewModel(application) {
    private val liveChat: ChatMessage
    private val recordedComments: ChatMessage
    private val adminOrPinnedChat: ChatMessage
    private val liveUsersData: ChatMessage
    private val liveDoubts: ChatMessage
    private val liveClassPoll: ChatMessage
    private val quickLiveClassPoll: ChatMessage
    private val quickLiveClassPollTimer: ChatMessage
    private val chatSwitcher: ChatMessage
    private var liveChatListener: QuizRowClickListener? = null
    private var adminOrPinnedListener: QuizRowClickListener? = null
    private var liveClassPollListener: QuizRowClickListener? = null
    private var quickLiveClassPollListener: QuizRowClickListener? = null
    private var quickLiveClassPollTimerListener: QuizRowClickListener? = null
    private var liveDoubtsListener: QuizRowClickListener? = null
    private var chatSwitchListener: QuizRowClickListener? = null
    private var pollModelObject: HashMap<String, Any?>? = null

    init {
        val firebase = ChatClient.getInstance()
        liveChat = firebase.children.child("youtubedata")
        recordedComments = firebase.children.child("recordedComments")
        adminOrPinnedChat = firebase.children.child("adminMessages")
        liveUsersData = firebase.children.child("LiveViewData")
        liveDoubts = firebase.children.child("liveDoubts")
        liveClassPoll = firebase.children.child("live_class_poll")
        quickLiveClassPoll = firebase.children.child("data").child("live_quick_polls")
        quickLiveClassPollTimer = firebase.children.child("data").child("live_quick_poll_timer")
        chatSwitcher = firebase.children.child("chat_switcher")
    }

    fun sendLiveComment(model: LiveChatModel, key: String) {
        liveChat.child(key).push().setValue(model)
    }

    fun getAdminPinnedMessages(listener: ChatListener, key: String) {
        adminOrPinnedListener = object : QuizRowClickListener {
            override fun onDataChange(snapshot: ChatResponse) {
                val list = ArrayList<LiveAdminPinnedModel>()
                for (snapshot1 in snapshot.children) {
                    val  model = snapshot1.getValue(LiveAdminPinnedModel::class.java)
                    if (model != null) list.add(model)
                }
                listener.onAdminPinnedMessages(list)
            }

            override fun onCancelled(error: ChatError) {
            }
        }
        adminOrPinnedChat.child(key).addValueEventListener(adminOrPinnedListener!!)
    }

    fun removeAdminOrPinnedListener(key: String) {
        adminOrPinnedListener?.let { adminOrPinnedChat.child(key).removeEventListener(it) }
        adminOrPinnedListener = null
    }

    fun sendRecordedComment(model: RecordedCommentModel, key: String) {
        recordedComments.child(key).push().setValue(model)
    }

    fun sendRecordedCommentReply(replies: List<RecordedCommentModel>, key: String, commentId: String) {
        recordedComments.child(key).child(commentId).child("replies").setValue(replies)
    }

    fun setLiveUser(key: String, userId: String) {
        liveUsersData.child(key).child(userId).setValue(true)
    }

    fun removeLiveUser(key: String, userId: String) {
        liveUsersData.child(key).child(userId).setValue(null)
    }

    fun setLiveDoubts(model: FirebaseLiveDoubtModel): String {
        val postNode = liveDoubts.push()
        postNode.setValue(model)
        return postNode.key
    }

    fun setLiveDoubtStatus(key: String) {
        liveDoubts.child(key).child("status").setValue(0)
    }

    fun getLiveClassPoll(listener: PollOptionListener, key: String) {
        quickLiveClassPollListener = object : QuizRowClickListener {
            override fun onDataChange(snapshot: ChatResponse) {
                val pollObject = snapshot.value
                if (pollObject != null) {
                    pollModelObject = pollObject as HashMap<String, Any?>
                    listener.onPollData(pollModelObject)
                } else {
                    listener.onPollData(null)
                }
            }

            override fun onCancelled(error: ChatError) {
            }
        }
        quickLiveClassPoll.child(key).addValueEventListener(quickLiveClassPollListener!!)
    }

    fun removePollListener(key: String) {
        quickLiveClassPollListener?.let { quickLiveClassPoll.child(key).removeEventListener(it) }
        quickLiveClassPollListener = null
    }

    fun updateVotes(key: String, optionKey: List<Int>, optionText: List<String>, timestamp: Long) {
        val activePoll = pollModelObject!!["active_poll"] as HashMap<String, Any?>
        val answers = activePoll["answer"] as List<Any>?
        val isSingleCorrect = activePoll["type"] == "single_correct"

        val isCorrect = answers != null && isSingleCorrect && answers[0].toString() == optionKey[0].toString()

        val map: ArrayMap<String, Any?> = ArrayMap()
        map["name"] = StringUtils.trim(loginManager.name).toString()
        map["userId"] = loginManager.userId
        map["is_correct"] = isCorrect
        map["selected_option_answers"] = optionKey
        map["selected_option_text"] = optionText

        optionKey.forEach {
            quickLiveClassPoll.child(key).child("active_poll").child("option_$it").setValue(timestamp)
        }

        quickLiveClassPoll.child(key).child("active_poll").child("user_answers").child("user_${loginManager.userId}").setValue(map)
        val leaderboardMap: ArrayMap<String, Any?> = ArrayMap()
        leaderboardMap["name"] = StringUtils.trim(loginManager.name).toString()

        // Marks default to 1 when the poll does not define them
        if (isCorrect) {
            val p = pollModelObject!!["positive_marks"]?.let { it.toString().toLong() } ?: 1L
            leaderboardMap["score"] = CommonDefaults.increment(p)
        } else {
            val p = pollModelObject!!["negative_marks"]?.let { it.toString().toLong() } ?: 1L
            if (p != 0L) leaderboardMap["score"] = CommonDefaults.increment(-p)
            else leaderboardMap["score"] = CommonDefaults.increment(0)
        }

        quickLiveClassPoll.child(key).child("leaderboard").child("user_${loginManager.userId}").setValue(leaderboardMap)
    }

    fun getLeaderBoardList(chatId: String, listener: PollOptionListener) {
        val leaderboardList = ArrayList<PollLeaderboardModel>()
        quickLiveClassPoll.child(chatId).child("leaderboard").orderByChild("score").limitToLast(10).addListenerForSingleValueEvent(object :
            QuizRowClickListener {
            override fun onCancelled(error: ChatError) {
                Logger.debug(error.message)
            }

            override fun onDataChange(snapshot: ChatResponse) {
                for (snapshot1 in snapshot.children) {
                    val name = snapshot1?.child("name")?.value!!.toString()
                    val score = snapshot1?.child("score")?.value!!.toString().toInt()

                    val model = PollLeaderboardModel(name, score)
                    leaderboardList.add(model)
                }
                if (leaderboardList.size > 1) leaderboardList.sortByDescending { it.score }

                listener.onLeaderboard(leaderboardList)

            }
        })
    }

    fun getAllLiveChat(listener: ChatListener, key: String, limit: Int) {
        liveChatListener = object : QuizRowClickListener {
            override fun onDataChange(snapshot: ChatResponse) {
                val list = ArrayList<LiveChatModel>()
                for (snapshot1 in snapshot.children) {
                    val  model = snapshot1.getValue(LiveChatModel::class.java)
                    if (model != null) list.add(model)
                }
                listener.onLiveChat(list)
            }

            override fun onCancelled(error: ChatError) {
            }
        }
        liveChat.child(key).limitToLast(limit)
            .addValueEventListener(liveChatListener!!)
    }

    fun removeLiveChatListener(key: String) {
        liveChatListener?.let { liveChat.child(key).removeEventListener(it) }
        liveChatListener = null
    }

    fun getRecordedComments(listener: TestCallback, key: String, limit: Int, reachedBottom: Boolean, shouldLoadMore: Boolean) {
        val list = ArrayList<MutableMap<String, RecordedCommentModel>>()
        val lastKey = sharedPreferences.getString("LAST_KEY", "")

        if (shouldLoadMore) {
            Logger.debug("Pagination Key - %s", lastKey)
            recordedComments.child(key).limitToLast(limit)
                .endAt(lastKey)
                .get().addOnCompleteListener { task ->
                    if (task.value != null) {
                        // The first child's key marks where the next page ends
                        if (task.childrenCount > 0) sharedPreferences.edit().putString("LAST_KEY",
                        CollectionUtils.first(task.children).key).apply()
                        for (snapshot in task.children) {
                            val map = ArrayMap<String, RecordedCommentModel>()
                            val model = snapshot.getValue(RecordedCommentModel::class.java)
                            map[snapshot.key!!] = model!!
                            list.add(map)
                        }
                        listener.onRecordedComments(CollectionUtils.toList(list))
                    }
                }
        } else {
            recordedComments.child(key).limitToLast(limit)
                .get().addOnCompleteListener { task ->
                    if (task.value != null) {
                        if (reachedBottom) {
                            if (task.childrenCount > 0)
                                sharedPreferences.edit().putString(
                                    "LAST_KEY",
                                    CollectionUtils.first(task.children).key
                                )
                                    .apply()
                        }
                        for (snapshot in task.children) {
                            val map = ArrayMap<String, RecordedCommentModel>()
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
                        listener.onRecordedComments(CollectionUtils.toList(list))
                    }
                }
        }
    }

    fun getLiveDoubts(listener: DoubtListener, key: String) {
        liveDoubtsListener = object : QuizRowClickListener {
            override fun onDataChange(snapshot: ChatResponse) {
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

            override fun onCancelled(error: ChatError) {
            }
        }
        liveDoubts.addValueEventListener(liveDoubtsListener!!)
    }

    fun removeLiveDoubtListener() {
        liveDoubtsListener?.let { liveDoubts.removeEventListener(it) }
        liveDoubtsListener = null
    }

    fun getSavedPollOptions(chatId: String): MutableList<Int> {
        val json = sharedPreferences.getString("POLL_SELECTED_OPTION_$chatId", null)
        val type = object : TypeToken<List<Int>>() {}.type
        val list = JsonParser().fromJson<MutableList<Int>>(json, type)
        return if (AppUtils.isEmpty(list)) ArrayList() else list!!
    }

    fun listenToPollTimer(listener: PollOptionListener, key: String) {
        quickLiveClassPollTimerListener = object : QuizRowClickListener {
            override fun onDataChange(snapshot: ChatResponse) {
                val timerValue = snapshot.value
                if (timerValue != null) {
                    listener.onPollTimer(timerValue as Long)
                } else {
                    listener.onPollTimer(null)
                }
            }

            override fun onCancelled(error: ChatError) {
            }
        }
        quickLiveClassPollTimer.child(key).child("remainingTimer").addValueEventListener(quickLiveClassPollTimerListener!!)
    }

    fun removePollTimerListener(key: String) {
        quickLiveClassPollTimerListener?.let { quickLiveClassPollTimer.child(key).child("remainingTimer").removeEventListener(it) }
        quickLiveClassPollTimerListener = null
    }

    fun listenToChatSwitcher(listener: ChatSwitchListener, key: String) {
        this.chatSwitchListener = object : QuizRowClickListener {
            override fun onDataChange(snapshot: ChatResponse) {
                snapshot.value?.let { listener.onChatSwitch(it as Boolean) }
            }

            override fun onCancelled(error: ChatError) {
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
