/*
 * Checks whether a set of decimal odds allows a sure bet, meaning the reciprocals of the odds sum
 * to less than 1. On each click the button listener reads three match-result odds and two
 * over/under odds from the screen and parses all five. A checkbox then decides whether the
 * three-way or the two-way sum is judged, and the verdict is written to a text view.
 */
package com.pridezo.user.oddsfree;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public class surebet extends ActionBarActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surebet);



        Button calculateButton= (Button)this.findViewById(R.id.button11);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EditText text = (EditText) findViewById(R.id.editText3);

                EditText text2 = (EditText) findViewById(R.id.editText4);

                EditText text5 = (EditText) findViewById(R.id.editText5);


                TextView view = (TextView) findViewById(R.id.textView19);

                // Empty fields are set to "1" and written back into the field, so parseFloat never
                // sees an empty string. Other text that is not a number gets a request for numbers.
                if (text.getText().toString().equals("")){
                    text.setText("1");
                }
                if (text2.getText().toString().equals("")){
                    text2.setText("1");
                }

                if (text5.getText().toString().equals("")){
                    text5.setText("1");
                }



                EditText text33 = (EditText) findViewById(R.id.editText6);

                EditText text22 = (EditText) findViewById(R.id.editText7);

                if (text33.getText().toString().equals("")){
                    text33.setText("1");
                }
                if (text22.getText().toString().equals("")){
                    text22.setText("1");
                }

                // All five fields are parsed whichever group the checkbox picks, so a non-number
                // in the unchosen group also stops the check.
                float home, draw, away, over, under;
                try {
                String txt = text.getText().toString();
                home = Float.parseFloat(txt);

                String txt2 = text2.getText().toString();
                draw = Float.parseFloat(txt2);

                String txt5 = text5.getText().toString();
                away = Float.parseFloat(txt5);



                String txt33= text33.getText().toString();
                over = Float.parseFloat(txt33);

                String txt22 = text22.getText().toString();
                under = Float.parseFloat(txt22);
                } catch (NumberFormatException e) {
                    view.setText("Please enter every odd as a number.");
                    return;
                }

                // Each 1/odds is the stake share that returns one unit. When the shares total
                // below 1, staking every outcome in those shares pays out more than it costs.
                // Example: odds of 2.10, 3.60 and 4.20 sum to about 0.992, a sure bet, while 1.90
                // and 1.90 sum to about 1.053, none.
                float triaout= (1/home)+(1/draw)+(1/away);

                float dioout= (1/over)+(1/under);

                float out;

                final CheckBox cbS=(CheckBox) findViewById(R.id.checkBox);

                if (cbS.isChecked())
                    out=triaout;
                    else out=dioout;

                // A field left empty counts as odds of 1, whose reciprocal alone is 1, so a group
                // with an empty field gives no sure bet as long as its other odds are positive.
                // Odds of 0 give Infinity and also fail.
                if (out<1.00) {
                    view.setText("These odds make a sure bet: backing every outcome returns more than the total stake.");
                }
                else view.setText("These odds make no sure bet.");




            }
        });

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_surebet, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
