/*
 * Connects a Unity game to a publishing SDK. Each resume reads switches from the local basic
 * config properties and from online config parameters, decides per publish channel which features
 * to offer, and pushes each decision to the Unity object GameState through UnitySendMessage. Unity
 * calls the public methods on the static instance set in onCreate, and several methods use
 * m_instance directly, so they rely on onCreate having run. The activation-code flow goes from
 * showActiveCode through the same check as onResume to an SDK common method, whose JSON result
 * arrives in mCallBack.
 */
package com.welrivel.wdj.SkiSafari;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.Drateno4GameApplication;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.Drateno4GameUnityActivity;
import com.drateno.sdk.game.activationcode.Drateno4GameCommonMethod;
import com.drateno.sdk.game.activationcode.Drateno4GameCommonMethodListener;
import com.drateno.sdk.game.analytics.Yodo1Analytics;
import com.drateno.sdk.utils.YgBasicConfigReader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class skizgfmainActivity extends Drateno4GameUnityActivity {
	
	/**
	 * Assigned in onCreate and not cleared anywhere here; it is null before that, and getInstance,
	 * duokuExit, the ad and score methods and the callback toasts all read it.
	 */
	public static skizgfmainActivity m_instance;

	// 获取上下文
	Context context = Drateno4GameApplication.getContext();
	/**
	 * Read once while the activity object is constructed. isShowSki2Push and isShowSurPack use
	 * this cached value, while other methods ask the SDK for the channel again.
	 */
	String channelName = Drateno4GameBasic.getInstance().getPublishChannelName(
			context);
	
	/**
	 * isShowTime sends each key's online value to Unity as getTime0 through getTime5 in this array
	 * order, so reordering the keys changes which handler receives which value.
	 */
	String[] pushKeys = { "homepage_pushlnterval_2.2.3",
			"shop_pushlnterval_2.2.3", "death_pushlnterval_2.2.3",
			"homepage_push_2.2.3", "shop_push_2.2.3", "death_push_2.2.3" };

	public static skizgfmainActivity getInstance() {
		return m_instance;
	}

	private void onActiveCodeResult(boolean success) {
	}
	
	/**
	 * Sends an analytics event named idName whose map holds the name and the quantity as a decimal
	 * string; for example, quantity 5 gives eventData "5". A null idName is only printed, and no
	 * event is sent.
	 */
	public void SendUmengEventGem(String idName, int quantity){
		String quantityStr = String.valueOf(quantity);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("eventName", idName);
		map.put("eventData", quantityStr);
		System.out.println("=======idName:"+idName);
		System.out.println("=======quantityStr:"+quantityStr);
		if (idName != null) {
			Yodo1Analytics.eventAnalytics(idName, map);
		}
	}
	
	public void clickDuihuanMaButton()
	{
		System.out.println("------eclipse clickDuihuanMaButton");
		showActiveCode();
	}

	public void clickKTbutton() {
	}

	public void initKtReward() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Published after super.onCreate so that static callers and the SDK callback can reach
		// this activity.
		m_instance = this;
		System.out.println("------onCreate");
	}
	
	@Override
	protected void onResume() {
		System.out.println("------onResume");
		super.onResume();

		// Every resume recomputes and resends all the switches, so online config changes reach
		// Unity when the game returns to the foreground.
		boolean hasDuihuanma = isShowActivationReward();
		System.out.println("------hasDuihuanma"+hasDuihuanma);
		if (hasDuihuanma) {
			System.out.println("-------java hasDuihuanma true");
			UnityPlayer.UnitySendMessage("GameState", "getHasDuihuanma", "true");
		}else{
			System.out.println("-------java hasDuihuanma false");
			UnityPlayer.UnitySendMessage("GameState", "getHasDuihuanma", "false");
		}
		isShowTime();

		getHasDuoku();
		isShowSki2Push();
		isShowSurPack();
		//判断是360渠道
		String channel = Drateno4GameBasic.getInstance().getPublishChannelName(Drateno4GameApplication.getContext());
		// Only on the qihu360 channel, and again on every resume, registers these push tags and
		// the alias through the attach utility.
		if(channel.equals("qihu360"))
		{
			System.out.println("------getPublishChannelName equals qihu360");
			Set<String> tagSet = new HashSet<String>();
			tagSet.add("体育");
			tagSet.add("跑酷");
			tagSet.add("竞速");
			tagSet.add("休闲");
			tagSet.add("搞笑");
			Drateno4AttachUtils.setTagsAndAlias(this, tagSet, "明星游戏");
		}
		System.out.println("------skizgfmainActivity----MobileAgent.onResume");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	public void duokuExit(){
		
		System.out.println("------duokuExit");
		// Posts the exit call to this activity's UI thread and passes the SDK's current activity,
		// not necessarily this one.
		m_instance.runOnUiThread(new Runnable(){
			public void run(){
				Drateno4AttachUtils.exitGame(Drateno4GameBasic.getInstance().getCurrentActivity());
			}
		});
	}
	
	/**
	 * Looks the key up in the basic config properties that YgBasicConfigReader holds; callers
	 * treat null as "not configured".
	 */
	public String getStringValueFromSdkWithKey(String key) {
		// 从基础配置中获取SDK的数据
				Properties mProperties = YgBasicConfigReader.getInstance()
						.getBasicConfigProperties();
				
				if (mProperties != null) {
					return mProperties.getProperty(key);
				}
				// Like Properties.getProperty for a missing key, no properties loaded gives null.
				return null;
			}
	
	/**
	 * Only the key's presence matters, so even an empty ktplay_appkey sends true and then calls
	 * initKtReward.
	 */
	public void getHasKTPlay()
	{
		String ktAppKey = getStringValueFromSdkWithKey("ktplay_appkey");
		
		if(ktAppKey == null)
		{
			UnityPlayer.UnitySendMessage("GameState", "getHasKT", "false");
		}else {
			UnityPlayer.UnitySendMessage("GameState", "getHasKT", "true");
			initKtReward();
		}
		
	}
	
	/**
	 * Sends the channel name to the Unity object Launcher, not GameState.
	 */
	public void getPublishChannelName() {
		System.out.println("ChannelName"+
				Drateno4GameBasic.getInstance().getPublishChannelName(this));
		
		UnityPlayer.UnitySendMessage("Launcher", "setPublishChannelName",
				Drateno4GameBasic.getInstance().getPublishChannelName(this));
	}
	
	public void getHasDuoku()
	{
		boolean hasDuoku = YgBasicConfigReader.isContain(this, "duoku");
		System.out.println("------getHasDuoku"+hasDuoku);
		if(hasDuoku)
		{
			
			String isShowDuoku = Yodo1Analytics.getOnlineConfigParams("ShowBaiduDuoku");
			System.out.println("flyu=========="+"ShowBaiduDuoku:" + isShowDuoku);
			// Only the exact value "on" enables it; an unset switch sends false. When the config
			// has no "duoku" entry, no message is sent at all.
			if("on".equals(isShowDuoku))
			{
				UnityPlayer.UnitySendMessage("GameState", "getHasDuoku", "true");
			}
			else {
				UnityPlayer.UnitySendMessage("GameState", "getHasDuoku", "false");
			}
		}
	}
	
	/**
	 * Returns true only when hasActivationCode in the basic config parses as true
	 * (Boolean.parseBoolean ignores case) and the channel's online switch is exactly "on". For
	 * example, "TRUE" with ActivateCode_xyz set to "on" gives true, while "off", "ON", an unset
	 * value or a missing hasActivationCode gives false.
	 */
	public boolean isShowActivationReward() {
		boolean hasDuihuanma = false;
		
		//缓存中有激活码字段数据
		String value = getStringValueFromSdkWithKey("hasActivationCode");
		System.out.println("------java value = " + value);
		String value_fString = getStringValueFromSdkWithKey("isfxsd");
		if(value != null){
			//获取渠道名
			Context context = Drateno4GameApplication.getContext();
			String channelName = Drateno4GameBasic.getInstance().getPublishChannelName(context);
			System.out.println("------java channelName = " + channelName);
			System.out.println("------java value_fString = " + value_fString);
			//开关段获取
			String on_off = null;
			// For cmmm_fxsd this key equals what the else branch builds: ActivateCode_ followed by
			// the channel name.
			if(Drateno4GameBasic.getInstance().getPublishChannelName(Drateno4GameApplication.getContext()).equals("cmmm_fxsd"))
			{
				//fxsd渠道
				on_off = Yodo1Analytics.getOnlineConfigParams("ActivateCode_cmmm_fxsd");
			}
			else {
				on_off = Yodo1Analytics.getOnlineConfigParams("ActivateCode_" + channelName);
			}
			
			// Any value other than on or off also leaves onoff at 0.
			int onoff = 0;
			System.out.println("------java on_off = " + on_off);
			if(on_off == null){
				onoff = 0;
			}else if(on_off.equals("on")) {
				onoff = 1;
			}else if(on_off.equals("off")){
				onoff = 0;
			}
			//配置中有激活码 并且 开关为on 才显示
			if(Boolean.parseBoolean(value) && onoff != 0){
				hasDuihuanma = true;
			}
		}
		return hasDuihuanma;
	}
	
	public void isShowTime() {
		
		String[] times = new String[pushKeys.length];
		for (int i = 0; i < pushKeys.length; i++) {
			times[i] = Yodo1Analytics.getOnlineConfigParams(pushKeys[i]);
			// An unset parameter is passed to Unity as a null message string.
			UnityPlayer.UnitySendMessage("GameState", "getTime" + i, times[i]);
			System.out.println("------java showTime value = " + times[i]);
		}
	}
	//ski2推送处理
	public void isShowSki2Push()
	{
		// The key joins the prefix and the cached channel; for channel abc it is Ski2AD_2_2_2_abc.
		String ski2Net = Yodo1Analytics.getOnlineConfigParams("Ski2AD_2_2_2" + "_" + channelName);
		System.out.println("========================"+"ski2Net:"+ski2Net);
		if(ski2Net != null && ski2Net.contains(","))
		{
			// The value must have the form "flag,url", split at the first comma. For example
			// "on,abc" sends "on" to getSki2Push and "abc" to getSki2Url. A value with no comma
			// sends nothing.
			String isShowSki2 = ski2Net.substring(0, ski2Net.indexOf(","));
			String ski2DownUrl = ski2Net.substring(ski2Net.indexOf(",") + 1, ski2Net.length());
			System.out.println("========================"+"isShowSki2:"+isShowSki2);
			System.out.println("========================"+"ski2DownUrl:"+ski2DownUrl);
			UnityPlayer.UnitySendMessage("GameState", "getSki2Push", isShowSki2);
            UnityPlayer.UnitySendMessage("GameState", "getSki2Url", ski2DownUrl);
		}
	}
	//是否显示礼包
	public void isShowSurPack()
	{
		String isShowSurPack = Yodo1Analytics.getOnlineConfigParams("SellPackage_CU_2_3_2");
		System.out.println("flyu-------------------"+"SellPackage_CU_2_2_3:"+isShowSurPack);
		// Only unicom3 forwards the online SellPackage_CU_2_3_2 value, or "off" when it is unset;
		// every other channel always gets "on".
		if(channelName.equals("unicom3"))
		{
			if(isShowSurPack == null)
			{
				UnityPlayer.UnitySendMessage("GameState", "getSurPack", "off");
			}
			else {
				UnityPlayer.UnitySendMessage("GameState", "getSurPack", isShowSurPack);
			}
		}
		else {
			UnityPlayer.UnitySendMessage("GameState", "getSurPack", "on");
		}
	}
	// 兑换码回调接口
    private Drateno4GameCommonMethodListener mCallBack = new Drateno4GameCommonMethodListener() {		
			// The result must be JSON with an integer state. States 0, 1 and 2 each show a toast,
			// and only state 1 also sends successRes to GameState. Other states do nothing, and
			// malformed JSON or a missing state is printed and otherwise ignored.
			public void callback(String value) {
				System.out.println("----------showActivationCodeDialog-------callback----------"+value);
				try {
					JSONObject backJson = new JSONObject(value);
					int state = backJson.getInt("state");
					switch (state) {
	                case 0://fail
	                	System.out.println("------failed");
	                	Toast.makeText(m_instance, "兑换失败",2000).show();
	                    break;
	                case 1://success
	                	System.out.println("------success");
	                	UnityPlayer.UnitySendMessage("GameState", "successRes", "seccess");
	                	Toast.makeText(m_instance, "兑换成功",2000).show();
	                    break;
	                case 2://cancel
	                	System.out.println("------cancel");
	                	Toast.makeText(m_instance, "兑换取消",2000).show();
	                    break;
	            	}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
    /**
     * Repeats the check that onResume reported, so a tap does nothing if the online switch has
     * turned off since then.
     */
    public void showActiveCode()
	{
		if(!isShowActivationReward())
		{
			System.out.println("------- not support active code ! ----------");
		}else {
			Drateno4GameCommonMethod.excuteCommonMethod(m_instance, 1, null, mCallBack);
		}
	} 
	
	//初始化广告开关与时间间隔
	public void wdjAdInit()
	{
		Context context = Drateno4GameApplication.getContext();
		String wdjChannel = Drateno4GameBasic.getInstance().getPublishChannelName(context);
		Log.e("TAG", wdjChannel);
		// Outside the wandoujia channel, Unity gets setWdjIsOpen false and no interval message.
		if(wdjChannel.equals("wandoujia"))
		{
			String isOpen = Yodo1Analytics.getOnlineConfigParams("AdsTime_wandoujia_2.2.3");
			String wdjTime = Yodo1Analytics.getOnlineConfigParams("AdsTime_interval_wandoujia_2.2.3");
			System.out.println("=========wandoujia"+"isOpen:" + isOpen + ","+"wandoujiaTime:" + wdjTime);
			if("on".equals(isOpen))
			{
				UnityPlayer.UnitySendMessage("GameState", "setWdjIsOpen", "true");
			}
			else {
				UnityPlayer.UnitySendMessage("GameState", "setWdjIsOpen", "false");
			}
			// The interval goes out as the raw online string, null when unset, whether or not the
			// switch is on.
			UnityPlayer.UnitySendMessage("GameState", "setWdjTimeInterver", wdjTime);
		}
		else {
			UnityPlayer.UnitySendMessage("GameState", "setWdjIsOpen", "false");
		}
	}
	//展示广告
	public void wdjAdShow()
	{
		Drateno4AttachUtils.showAd(m_instance);
	}
	//上传分数 并且展示排行榜
	public void wdjuploadScore(String arg)
	{
		System.out.println("-------score = "+arg);
		// arg must be a decimal integer string. Integer.parseInt throws NumberFormatException
		// before any upload otherwise; on success the rank board is requested right after the
		// upload call.
		Drateno4AttachUtils.uploadScores(m_instance, Integer.parseInt(arg));
		Drateno4AttachUtils.showRankBoard(m_instance);
	}
}
