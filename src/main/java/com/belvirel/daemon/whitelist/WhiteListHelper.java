/*
 * Runs a step-by-step dialog guide whose steps depend on the phone maker. The constructor fixes
 * the list: one or two maker-specific codes from stepsFor (or the app details step for unknown
 * makers), always followed by the notification step. The field current is the shared cursor.
 * showNext advances it and shows one dialog. The positive button leads through callbackFor to a
 * private action that dismisses the dialog, tries its intents, then calls showNext again. skip
 * advances without opening a screen, and finishGuide moves current past the end so any later
 * showNext returns at once. The static access$ methods are the entry points through which the
 * callbacks reach the private actions.
 */
package com.belvirel.daemon.whitelist;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.belvirel.daemon.whitelist.dialog.ActionCallback;
import com.belvirel.daemon.whitelist.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The whitelist guide. For the phone's maker (Build.MANUFACTURER) it walks the driver through the
 * settings screens that keep the app running in the background (auto-start, background
 * whitelist, battery), one CustomDialog a step: "去设置" opens the screen for that step, "下一步"
 * skips it, "以后再说" on the last step ends the guide. A screen this phone does not have falls back
 * to the app's details page.
 *
 * The one-letter classes b..p are the button callbacks; each calls one of the access$NNNN
 * methods below, one action each:
 * 3100 Huawei/Honor startup manager, 3200 Huawei protected apps, 3300 Xiaomi auto-start,
 * 3400 Xiaomi battery saver, 3500 OPPO/OnePlus/realme startup manager, 3600 vivo background
 * start-up, 3700 Meizu background manager, 3800 Samsung battery, 3900 LeEco auto-start,
 * 4000 Smartisan auto-start, 4100 battery optimisation list, 4200 app details,
 * 4300 notification settings, 4400 skip to the next step, 4500 end the guide.
 */
public class WhiteListHelper {
    /**
     * These codes are the values stored in steps. describe and callbackFor switch on them, and a
     * code neither one matches falls to the app details text and action.
     */
    private static final int HUAWEI_STARTUP = 3100;
    private static final int HUAWEI_PROTECT = 3200;
    private static final int XIAOMI_AUTOSTART = 3300;
    private static final int XIAOMI_BATTERY = 3400;
    private static final int OPPO_STARTUP = 3500;
    private static final int VIVO_BACKGROUND = 3600;
    private static final int MEIZU_BACKGROUND = 3700;
    private static final int SAMSUNG_BATTERY = 3800;
    private static final int LETV_AUTOSTART = 3900;
    private static final int SMARTISAN_AUTOSTART = 4000;
    private static final int BATTERY_LIST = 4100;
    private static final int APP_DETAILS = 4200;
    private static final int NOTIFICATIONS = 4300;

    /**
     * A null reason becomes empty, so the subtitle never contains the word null.
     */
    private final String reason;
    private final List<Integer> steps = new ArrayList<>();
    /**
     * This starts at -1 because showNext increments before reading, so the first call shows index
     * 0.
     */
    private int current = -1;

    private WhiteListHelper(String reason) {
        this.reason = reason == null ? "" : reason;
        // For example, MANUFACTURER "HUAWEI" gives steps [3100, 3200, 4300], and the dialogs count
        // (1/3), (2/3), (3/3).
        steps.addAll(stepsFor(Build.MANUFACTURER));
        steps.add(NOTIFICATIONS);
    }

    /** Shows the first step of the guide; message is the reason named in the dialog text. */
    public static void show(Activity activity, String message) {
        // Nothing is built for a missing or finishing activity, so no dialog is attached to a
        // window that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new WhiteListHelper(message).showNext(activity);
    }

    private static List<Integer> stepsFor(String manufacturer) {
        // Lowercasing with Locale.ROOT keeps matching independent of the device language. A null
        // maker becomes empty and reaches the final else branch.
        String m = manufacturer == null ? "" : manufacturer.toLowerCase(Locale.ROOT);
        List<Integer> list = new ArrayList<>();
        // Branches are checked top to bottom and the first match wins. contains also matches
        // longer names, so "Xiaomi Redmi" and "HONOR" are both caught.
        if (m.contains("huawei") || m.contains("honor")) {
            list.add(HUAWEI_STARTUP);
            list.add(HUAWEI_PROTECT);
        } else if (m.contains("xiaomi") || m.contains("redmi")) {
            list.add(XIAOMI_AUTOSTART);
            list.add(XIAOMI_BATTERY);
        } else if (m.contains("oppo") || m.contains("oneplus") || m.contains("realme")) {
            list.add(OPPO_STARTUP);
        } else if (m.contains("vivo")) {
            list.add(VIVO_BACKGROUND);
        } else if (m.contains("meizu")) {
            list.add(MEIZU_BACKGROUND);
        } else if (m.contains("samsung")) {
            list.add(SAMSUNG_BATTERY);
            list.add(BATTERY_LIST);
        } else if (m.contains("letv") || m.contains("leeco")) {
            list.add(LETV_AUTOSTART);
        } else if (m.contains("smartisan")) {
            list.add(SMARTISAN_AUTOSTART);
        } else {
            // Unknown makers get a single app details step, so the guide there has two dialogs.
            list.add(APP_DETAILS);
        }
        return list;
    }

    private static String describe(int step) {
        switch (step) {
            case HUAWEI_STARTUP:
            case XIAOMI_AUTOSTART:
            case OPPO_STARTUP:
            case LETV_AUTOSTART:
            case SMARTISAN_AUTOSTART:
                return "允许本应用自启动";
            case HUAWEI_PROTECT:
            case VIVO_BACKGROUND:
            case MEIZU_BACKGROUND:
                return "允许本应用在后台运行";
            case XIAOMI_BATTERY:
            case SAMSUNG_BATTERY:
                return "将本应用的省电策略设为无限制";
            case BATTERY_LIST:
                return "将本应用设为不优化电池使用";
            case NOTIFICATIONS:
                return "允许本应用发送通知";
            default:
                // This default covers APP_DETAILS and any code not listed above.
                return "在应用信息中允许本应用自启动和后台运行";
        }
    }

    private void showNext(Activity activity) {
        current++;
        // Passing the end of the list ends the guide quietly. A finishing activity also ends it;
        // current has already moved on, so a later call continues from the next step.
        if (current >= steps.size() || activity.isFinishing()) {
            return;
        }
        // Only the last dialog offers the button that ends the guide; every earlier one offers the
        // next step instead.
        boolean last = current == steps.size() - 1;
        // The counter is 1-based: with current 1 of 3 steps, the subtitle ends in (2/3).
        String subtitle = "为了保证" + reason + "，请在接下来的页面中" + describe(steps.get(current))
                + "（" + (current + 1) + "/" + steps.size() + "）";
        CustomDialog dialog = new CustomDialog(activity, "后台运行设置", subtitle, true, null, false);
        dialog.setPositiveButton("去设置", callbackFor(steps.get(current), activity));
        if (last) {
            dialog.setNegativeButton("以后再说", j.create(this, activity));
        } else {
            dialog.setNegativeButton("下一步", i.create(this, activity));
        }
        dialog.show();
    }

    /**
     * Each case pairs a step code with the object created for its button. The default also serves
     * APP_DETAILS, so an unknown code still opens the app details page.
     */
    private ActionCallback callbackFor(int step, Activity activity) {
        switch (step) {
            case HUAWEI_STARTUP: return b.create(this, activity);
            case HUAWEI_PROTECT: return k.create(this, activity);
            case XIAOMI_AUTOSTART: return l.create(this, activity);
            case XIAOMI_BATTERY: return m.create(this, activity);
            case OPPO_STARTUP: return n.create(this, activity);
            case VIVO_BACKGROUND: return o.create(this, activity);
            case MEIZU_BACKGROUND: return p.create(this, activity);
            case SAMSUNG_BATTERY: return c.create(this, activity);
            case LETV_AUTOSTART: return d.create(this, activity);
            case SMARTISAN_AUTOSTART: return e.create(this, activity);
            case BATTERY_LIST: return f.create(this, activity);
            case NOTIFICATIONS: return h.create(this, activity);
            default: return g.create(this, activity);
        }
    }

    // ---- the actions -------------------------------------------------------------------------

    private void openAndContinue(Activity activity, CustomDialog dialog, Intent... candidates) {
        // The dialog is dismissed before any screen is started, so it does not sit behind the
        // settings page.
        dialog.dismiss();
        boolean opened = false;
        // Candidates are tried in order, and the first one that resolves and starts wins. Later
        // ones are used only when the earlier ones fail on this phone.
        for (Intent intent : candidates) {
            if (tryStart(activity, intent)) {
                opened = true;
                break;
            }
        }
        // If no candidate opened, the details page is started without the resolve check, and any
        // failure there is only printed.
        if (!opened) {
            // Every phone has the app details page; started without the resolve check.
            try {
                activity.startActivity(appDetails(activity));
            } catch (ActivityNotFoundException | SecurityException e) {
                e.printStackTrace();
            }
        }
        // The next dialog is queued on the same activity right away, so it is waiting when the
        // user returns. On the last step this ends the guide.
        showNext(activity);
    }

    private static boolean tryStart(Activity activity, Intent intent) {
        // A null result means no activity on this phone handles the intent. Checking first avoids
        // relying on the exception.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            // A screen that exists but refuses to start counts as not opened, so the next
            // candidate is tried.
            return false;
        }
    }

    private static Intent component(String pkg, String cls) {
        // FLAG_ACTIVITY_NEW_TASK is added only to component intents; the action-based intents
        // built elsewhere are started without it.
        return new Intent().setComponent(new ComponentName(pkg, cls)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static Intent appDetails(Activity activity) {
        // The package: URI selects this app's own entry on the details page.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
    }

    private void huaweiStartup(Activity a, CustomDialog dialog) {
        openAndContinue(a, dialog,
                component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                component("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
    }

    private void huaweiProtect(Activity a, CustomDialog dialog) {
        openAndContinue(a, dialog,
                component("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
    }

    private void xiaomiAutoStart(Activity a, CustomDialog dialog) {
        openAndContinue(a, dialog,
                component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
    }

    private void xiaomiBattery(Activity a, CustomDialog dialog) {
        // The extras name this app so the battery screen can open on its entry.
        openAndContinue(a, dialog,
                component("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity")
                        .putExtra("package_name", a.getPackageName())
                        .putExtra("package_label", a.getApplicationInfo().loadLabel(a.getPackageManager())));
    }

    private void oppoStartup(Activity a, CustomDialog dialog) {
        openAndContinue(a, dialog,
                component("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                component("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                component("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"));
    }

    private void vivoBackground(Activity a, CustomDialog dialog) {
        openAndContinue(a, dialog,
                component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"));
    }

    private void meizuBackground(Activity a, CustomDialog dialog) {
        // The action intent is tried first, and the explicit component is used only if it fails.
        openAndContinue(a, dialog,
                new Intent("com.meizu.safe.security.SHOW_APPSEC")
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .putExtra("packageName", a.getPackageName()),
                component("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"));
    }

    private void samsungBattery(Activity a, CustomDialog dialog) {
        openAndContinue(a, dialog,
                component("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
                component("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity"));
    }

    private void letvAutoStart(Activity a, CustomDialog dialog) {
        openAndContinue(a, dialog,
                component("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
    }

    private void smartisanAutoStart(Activity a, CustomDialog dialog) {
        openAndContinue(a, dialog,
                component("com.smartisanos.security", "com.smartisanos.security.invokeHistory.InvokeHistoryActivity"));
    }

    private void batteryList(Activity a, CustomDialog dialog) {
        // Before Android M there is no battery optimisation list, so this step falls back to app
        // details.
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                : appDetails(a);
        openAndContinue(a, dialog, intent);
    }

    private void appDetailsStep(Activity a, CustomDialog dialog) {
        openAndContinue(a, dialog, appDetails(a));
    }

    private void notificationSettings(Activity a, CustomDialog dialog) {
        Intent intent;
        // From Android O, the public action with EXTRA_APP_PACKAGE is used. Earlier versions get
        // the same action string with app_package and app_uid extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, a.getPackageName());
        } else {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("app_package", a.getPackageName())
                    .putExtra("app_uid", a.getApplicationInfo().uid);
        }
        openAndContinue(a, dialog, intent);
    }

    private void skip(Activity a, CustomDialog dialog) {
        // Moves to the next step without opening any screen. On the last step this shows nothing.
        dialog.dismiss();
        showNext(a);
    }

    private void finishGuide(Activity a, CustomDialog dialog) {
        dialog.dismiss();
        // Moving current to the size makes every later showNext on this helper return at once, so
        // the guide cannot resume.
        current = steps.size();
    }

    // ---- entry points of the callbacks b..p ------------------------------------------------------

    static void access$3100(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.huaweiStartup(activity, dialog);
    }

    static void access$3200(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.huaweiProtect(activity, dialog);
    }

    static void access$3300(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.xiaomiAutoStart(activity, dialog);
    }

    static void access$3400(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.xiaomiBattery(activity, dialog);
    }

    static void access$3500(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.oppoStartup(activity, dialog);
    }

    static void access$3600(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.vivoBackground(activity, dialog);
    }

    static void access$3700(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.meizuBackground(activity, dialog);
    }

    static void access$3800(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.samsungBattery(activity, dialog);
    }

    static void access$3900(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.letvAutoStart(activity, dialog);
    }

    static void access$4000(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.smartisanAutoStart(activity, dialog);
    }

    static void access$4100(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.batteryList(activity, dialog);
    }

    static void access$4200(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.appDetailsStep(activity, dialog);
    }

    static void access$4300(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.notificationSettings(activity, dialog);
    }

    /**
     * The callback for the intermediate steps' negative button reaches skip.
     */
    static void access$4400(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.skip(activity, dialog);
    }

    /**
     * The callback for the last step's negative button reaches finishGuide.
     */
    static void access$4500(WhiteListHelper helper, Activity activity, CustomDialog dialog) {
        helper.finishGuide(activity, dialog);
    }
}
