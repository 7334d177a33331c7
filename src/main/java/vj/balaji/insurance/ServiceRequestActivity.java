/*
 * Shows a service request menu of four categories, each with a label, an icon and two row layouts
 * that all open the same next screen. Every click handler passes a fixed category code (1 to 4)
 * and the current text of that category's label to callIntent. callIntent sends the code as the
 * "selected" Intent extra, writes the label into the static VariableDeclare.selectedType field and
 * then starts ViewServiceRequestActivity. Because the label travels through a static field rather
 * than the Intent, the next screen sees whatever value the most recent click wrote.
 */
package vj.balaji.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vj.balaji.insurance.VariableDeclare.VariableDeclare;

public class ServiceRequestActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used as the Intent's context in callIntent, so
     * callIntent must not run before onCreate has assigned it.
     */
    Context con;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_request);
        con=this;
        // The colour resource is an int, so it is joined into the font tag as its decimal value;
        // the bold markup styles the title text.
        setTitle(Html.fromHtml("<font color=" + getResources().getColor(R.color.HeaderColor) + "><b>Service Request</b></font>"));

        // Category 1 group: the label, icon and both row layouts each send code 1 with the tvCP
        // text, so tapping any of the four gives the same result.
        TextView tvCP=(TextView)findViewById(R.id.tvCP);
        tvCP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is looked up again and read when the click happens, not when the
                // listener is built, so any later change to the tvCP text is what gets passed on.
                callIntent(1,((TextView)findViewById(R.id.tvCP)).getText().toString());
            }
        });

        ImageView ivCP=(ImageView)findViewById(R.id.ivCP);
        ivCP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(1,((TextView)findViewById(R.id.tvCP)).getText().toString());
            }
        });

        LinearLayout ll1CP=(LinearLayout)findViewById(R.id.ll1CP);
        ll1CP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(1,((TextView)findViewById(R.id.tvCP)).getText().toString());
            }
        });

        LinearLayout ll2CP=(LinearLayout)findViewById(R.id.ll2CP);
        ll2CP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(1,((TextView)findViewById(R.id.tvCP)).getText().toString());
            }
        });



        // Category 2 group: all four views send code 2 with the text of tvCD, which each handler
        // reads at click time.
        TextView tvCD=(TextView)findViewById(R.id.tvCD);
        tvCD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2,((TextView)findViewById(R.id.tvCD)).getText().toString());
            }
        });

        ImageView ivCD=(ImageView)findViewById(R.id.ivCD);
        ivCD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2,((TextView)findViewById(R.id.tvCD)).getText().toString());
            }
        });

        LinearLayout ll1CD=(LinearLayout)findViewById(R.id.ll1CD);
        ll1CD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2,((TextView)findViewById(R.id.tvCD)).getText().toString());
            }
        });

        LinearLayout ll2CD=(LinearLayout)findViewById(R.id.ll2CD);
        ll2CD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(2,((TextView)findViewById(R.id.tvCD)).getText().toString());
            }
        });



        // Category 3 group: all four views send code 3 with the text of tvME.
        TextView tvME=(TextView)findViewById(R.id.tvME);
        tvME.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3,((TextView)findViewById(R.id.tvME)).getText().toString());
            }
        });

        ImageView ivME=(ImageView)findViewById(R.id.ivME);
        ivME.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3,((TextView)findViewById(R.id.tvME)).getText().toString());
            }
        });

        LinearLayout ll1ME=(LinearLayout)findViewById(R.id.ll1ME);
        ll1ME.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3,((TextView)findViewById(R.id.tvME)).getText().toString());
            }
        });

        LinearLayout ll2ME=(LinearLayout)findViewById(R.id.ll2ME);
        ll2ME.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(3,((TextView)findViewById(R.id.tvME)).getText().toString());
            }
        });



        // Category 4 group: all four views send code 4 with the text of tvOthers.
        TextView tvOthers=(TextView)findViewById(R.id.tvOthers);
        tvOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4,((TextView)findViewById(R.id.tvOthers)).getText().toString());
            }
        });

        ImageView ivOthers=(ImageView)findViewById(R.id.ivOthers);
        ivOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4,((TextView)findViewById(R.id.tvOthers)).getText().toString());
            }
        });

        LinearLayout ll1Others=(LinearLayout)findViewById(R.id.ll1Others);
        ll1Others.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4,((TextView)findViewById(R.id.tvOthers)).getText().toString());
            }
        });

        LinearLayout ll2Others=(LinearLayout)findViewById(R.id.ll2Others);
        ll2Others.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callIntent(4,((TextView)findViewById(R.id.tvOthers)).getText().toString());
            }
        });

    }

    /**
     * Called by all sixteen click handlers. The parameter i is the category code and selected is
     * the label text. For example, tapping ivME leads to callIntent(3, text of tvME): the Intent
     * carries selected=3 and selectedType holds the tvME text.
     */
    public void callIntent(int i,String selected){
        Intent in=new Intent(con,ViewServiceRequestActivity.class);
        in.putExtra("selected",i);
        // The static field is written before startActivity, so the new screen can read this
        // click's label. A later click replaces it.
        VariableDeclare.selectedType=selected;
        startActivity(in);
        // Runs right after startActivity so these two animations replace the default transition
        // into the next screen.
        overridePendingTransition(R.anim.left_in,R.anim.left_out);
    }
}
