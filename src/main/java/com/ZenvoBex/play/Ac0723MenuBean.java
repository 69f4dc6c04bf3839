/*
 * Item for a screen menu: a MenuType picks the action, with a position and title, plus a checked
 * flag that getChecked and setChecked read and write.
 */
package com.ZenvoBex.play;

public class Ac0723MenuBean {
    public enum MenuType{
        OneScreen,FourScreen,NineScreen,SixteenScreen,HD,Playback,
        PTZ,Cloud,LightLamp,Privacy,Alerter,DoubleScreenLink,VideoCall
    }

    public MenuType menuType;
    public int position;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String title;
    public boolean checked;

    /**
     * checked is not set here, so it starts false.
     */
    public Ac0723MenuBean(MenuType menuType, int position, String title) {
        this.menuType = menuType;

        this.position = position;
        this.title = title;
    }
}
