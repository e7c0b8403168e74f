/*
 * Lets the user pick one of four radio options, stores the matching key in a public static field,
 * shows a short toast for that choice, then opens MainActivity and closes this screen.
 */
package com.bribetra.dreamtractor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SetActivity extends AppCompatActivity {
    /**
     * Static, so the choice outlives this activity instance; it holds "putong" until a confirm
     * click sets it.
     */
    public static String languageSelected = "putong";
    private Button confirm;
    private RadioGroup rg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        rg = findViewById(R.id.rg);
        confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no button is checked this returns -1, which falls through to the last
                // branch and sets "putong" with no toast.
                int checkId = rg.getCheckedRadioButtonId();
                if (checkId == R.id.rb_pt) {
                    languageSelected = "putong";
                    Toast.makeText(SetActivity.this, "默认是普通话！", Toast.LENGTH_SHORT).show();
                } else if (checkId == R.id.rb_zq) {
                    languageSelected = "zhouqu";
                    Toast.makeText(SetActivity.this, "舟曲话听着欢！", Toast.LENGTH_SHORT).show();
                } else if (checkId == R.id.rb_lz) {
                    languageSelected = "lanzhou";
                    Toast.makeText(SetActivity.this, "兰州话满福的很！", Toast.LENGTH_SHORT).show();
                } else if (checkId == R.id.rb_tibet) {
                    languageSelected = "tibet";
                    Toast.makeText(SetActivity.this, "曲吐！", Toast.LENGTH_SHORT).show();
                } else {
                    languageSelected = "putong";
                }
                Intent intent = new Intent(SetActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so Back from
                // MainActivity does not return to it.
                finish();
            }
        });
    }
}
