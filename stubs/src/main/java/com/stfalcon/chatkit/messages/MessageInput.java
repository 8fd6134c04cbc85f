// Stand-in for ChatKit's MessageInput (com.stfalcon.chatkit.messages), which no registry serves: a text
// field with an attach and a send button. Send asks the input listener, which clears the field by
// answering true; typing is reported when the field turns from empty to filled and back.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    private final EditText input;
    private InputListener inputListener;
    private TypingListener typingListener;
    private AttachmentsListener attachmentsListener;
    private boolean typing;

    public interface InputListener {
        boolean onSubmit();
    }

    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Side by side from the top: aligned on the field's text line, the buttons would hang a pixel below the bar.
        setBaselineAligned(false);
        Button attach = new Button(context);
        attach.setText("+");
        attach.setOnClickListener(v -> {
            if (attachmentsListener != null) {
                attachmentsListener.onAddAttachments();
            }
        });
        addView(attach);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(v -> submit());
        addView(send);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean now = s.length() > 0;
                if (now != typing) {
                    typing = now;
                    if (typingListener != null) {
                        if (now) {
                            typingListener.onStartTyping();
                        } else {
                            typingListener.onStopTyping();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public EditText getInputEditText() {
        return input;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    /** What the send button does: the listener takes the text, and the field empties if it says so. */
    public void submit() {
        if (inputListener != null && inputListener.onSubmit()) {
            input.setText("");
        }
    }
}
