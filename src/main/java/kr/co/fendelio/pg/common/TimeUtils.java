package kr.co.fendelio.pg.common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 시간 유틸
 *
 */
public class TimeUtils {

	/**
	 * 현재 시각 가져오기
	 *
	 * @return HHmmss 형식의 현재 시각
	 */
	public static String getHHmmss() {
		return new SimpleDateFormat("HHmmss").format(new Date());
	}
}
