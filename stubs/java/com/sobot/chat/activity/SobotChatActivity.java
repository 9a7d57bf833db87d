// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): the chat screen. The stand-in shows a plain\n// screen of its own that says support chat is not available here, with the user's nick if given.
package com.sobot.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.sobot.chat.api.model.Information;

public class SobotChatActivity extends Activity {
    public static final String EXTRA_INFO = "sobot_bundle_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 48, 48, 48);
        Object info = getIntent().getSerializableExtra(EXTRA_INFO);
        Object nick = info instanceof Information ? ((Information) info).values.get("user_nick") : null;
        text.setText(title() + "\n\nSupport chat is not available in this build." + (nick != null ? "\n" + nick : ""));
        setContentView(text);
    }

    protected String title() {
        return "Support chat";
    }
}
