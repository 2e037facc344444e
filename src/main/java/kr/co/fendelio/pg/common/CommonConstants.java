package kr.co.fendelio.pg.common;

/**
 * 공통플러그인 상수
 * 
 *
 */
public interface CommonConstants {
	/**
	 * Every field here is a compile-time constant that the compiler copies into each class using
	 * it, so after changing a value, recompile all callers too. Service codes are two-digit,
	 * zero-padded strings with gaps (no 05, 06, 08 or 10–15). Compare them with equals, never as
	 * numbers.
	 */
	public static final String SVC_CD_CARD = "01"; 			// 01 : 카드
	public static final String SVC_CD_BANK = "02"; 			// 02 : 계좌이체 
	public static final String SVC_CD_VBANK = "03"; 		// 03 : 가상계좌 
	public static final String SVC_CD_RECEIPT = "04"; 		// 04 : 계산서  
	public static final String SVC_CD_CELLPHONE = "07"; 	// 07 : 휴대폰거래
	public static final String SVC_CD_TRANSFER = "09"; 		// 09 : 법인계좌이체 
	public static final String SVC_CD_KAKAO = "16"; 	// 16 : 카카오페이
	public static final String SVC_CD_LPAY = "17"; 	    // 17 : L 페이
	public static final String SVC_CD_PAYCO = "18"; 	// 18 : 페이코
	public static final String SVC_CD_SSGPAY = "19"; 	// 19 : SSG페이
	
	/**
	 * Product codes reuse values from SVC_CD_*: "01" means card as a service but normal as a
	 * product, so keep track of which field a value came from.
	 */
	public static final String SVC_PRDT_CD_NORMAL = "01"; 		// 01 : 일반 
	public static final String SVC_PRDT_CD_CARD_ARS = "02"; 	// 02 : 카드 ARS
	public static final String SVC_PRDT_CD_CARD_SMS = "03"; 	// 03 : 카드 SMS

	public static final String AUTH_FLG_APP_KEYIN = "01"; 		// 01 : 승인 Key-In거래
	public static final String AUTH_FLG_APP_AUTH = "02"; 		// 02 : 승인 인증거래

	/**
	 * These are one character, while AUTH_FLG_* above are two; the two fields are not
	 * interchangeable.
	 */
	public static final String AUTH_CL_NORMAL = "0"; 	// 0 : 일반 Key-In
	public static final String AUTH_CL_AUTH = "1"; 		// 1 : 인증거래(3D 등)
	/**
	 * Card codes skip 05, 30 and 34, so the number of constants is not the highest code.
	 */
	public static final String CARD_CD_BC = "01"; 		// 01 : BC카드
	public static final String CARD_CD_KB = "02"; 		// 02 : 국민카드
	public static final String CARD_CD_KEB = "03"; 		// 03 : 외환(하나)카드
	public static final String CARD_CD_SAMSUNG = "04"; 	// 04 : 삼성카드
	public static final String CARD_CD_SH = "06"; 		// 06 : 신한카드
	public static final String CARD_CD_HD = "07"; 		// 07 : 현대카드
	public static final String CARD_CD_LOTTE = "08"; 	// 08 : 롯데카드
	public static final String CARD_CD_HANMI = "09"; 	// 09 : 한미카드
	public static final String CARD_CD_SHINSEGAE = "10";// 10 : 신세계한미(신세계)
	public static final String CARD_CD_CITI = "11"; 	// 11 : 씨티카드
	public static final String CARD_CD_NH = "12"; 		// 12 : 농협카드
	public static final String CARD_CD_SUHYUP = "13"; 	// 13 : 수협카드
	public static final String CARD_CD_SHINHYUP = "14"; // 14 : 신협카드
	public static final String CARD_CD_WOORI = "15"; 	// 15 : 우리카드
	public static final String CARD_CD_HANA = "16"; 	// 16 : 하나SK(구 하나로,SK)
	public static final String CARD_CD_DN = "17"; 	 	// 17 : 동남아
	public static final String CARD_CD_JT = "18"; 	 	// 18 : 제주은행
	public static final String CARD_CD_CH = "19"; 	 	// 19 : 중국은행
	public static final String CARD_CD_CHUKHYUP = "20"; // 20 : 축협카드
	public static final String CARD_CD_KJ = "21"; 		// 21 : 광주카드
	public static final String CARD_CD_JB = "22"; 		// 22 : 전북카드
	public static final String CARD_CD_CJ = "23"; 		// 23 : CJ기프트카드
	public static final String CARD_CD_KDB = "24";		// 24 : 산업은행
	public static final String CARD_CD_FVISA = "25";	// 25 : 플라유 비자
	public static final String CARD_CD_FMASTER = "26";	// 26 : 플라유 마스터
	public static final String CARD_CD_FDYNASTY = "27";	// 27 : 플라유 다이너스
	public static final String CARD_CD_FAMX = "28";		// 28 : 플라유 아멕스
	public static final String CARD_CD_FJCB = "29";		// 29 : 플라유 JCB
	public static final String CARD_CD_CASHBAG = "31";	// 31 : 캐시백
	public static final String CARD_CD_EPOST = "32";	// 32 : 우체국
	public static final String CARD_CD_SAVBANK = "33";	// 33 : 저축은행
	public static final String CARD_CD_KFCC = "35";		// 35 : 새마을금고(KFCC)

	
	/**
	 * CARD_TYPE_IN/OUT are one character and CARD_TYPE_01..07 are two. They share a prefix but
	 * belong to different fields.
	 */
	public static final String CARD_TYPE_IN = "0";		// 0 : 개인
	public static final String CARD_TYPE_OUT = "1";		// 1 : 법인
	
	public static final String CARD_TYPE_01 = "01";		// 01 : 가맹점정산
	public static final String CARD_TYPE_02 = "02";		// 02 : 본사정산
	public static final String CARD_TYPE_03 = "03";		// 03 : 1건실행최대50
	public static final String CARD_TYPE_04 = "04";		// 04 : 취소건
	public static final String CARD_TYPE_05 = "05";		// 05 : 제휴사정산
	public static final String CARD_TYPE_06 = "06";		// 06 : 유니온페이정산
	public static final String CARD_TYPE_07 = "07";		// 07 : 부인매입건
	
	public static final String VAN_AUTH_TYPE_KEYIN = "01";				// 01 : KEYIN 수기
	public static final String VAN_AUTH_TYPE_ISP = "02";				// 02 : ISP 결제
	public static final String VAN_AUTH_TYPE_VISA = "03";				// 03 : 비자체크 결제
	public static final String VAN_AUTH_TYPE_NONE = "99";				// 99 : 지원안됨

	public static final String VAN_ERROR_Y = "Y";				// Y : Van서 오류있음
	public static final String VAN_ERROR_N = "N";				// N : Van서 오류 없음

	public static final String VAN_SMARTRO = "01";				// 01 : 스마트로 VAN 넘김
	/**
	 * A combined code is the VAN code followed by a VAN_AUTH_TYPE_* code, e.g. "01" + "02" gives
	 * "0102" for VAN_SMARTRO_ISP.
	 */
	public static final String VAN_SMARTRO_KEYIN = "0101";		// 01 - 01 : 스마트로 신용카드 KEYIN 결제
	public static final String VAN_SMARTRO_ISP = "0102";		// 01 - 02 : 스마트로 신용카드 ISP 결제
	public static final String VAN_SMARTRO_VISA = "0103";		// 01 - 03 : 스마트로 체크카드 VISA 결제
	public static final String VAN_SMARTRO_OFF = "0199";		// 01 - 99 : 스마트로 신용카드 지원 안됨
	/**
	 * KSNET has no "99" combination, unlike SMARTRO.
	 */
	public static final String VAN_KSNET = "03";				// 03 : KS넷 VAN 넘김
	public static final String VAN_KSNET_KEYIN = "0301";		// 03 - 01 : KS넷 카드 KEYIN 결제
	public static final String VAN_KSNET_ISP = "0302";			// 03 - 02 : KS넷 카드 ISP 결제
	public static final String VAN_KSNET_VISA = "0303";			// 03 - 03 : KS넷 카드 VISA 결제

	/**
	 * PG codes run without gaps from 20 to 36.
	 */
	public static final String PG_NICE = "20";					// 20 : NICEPAY PG
	public static final String PG_INICIS = "21";				// 21 : INICIS PG
	public static final String PG_KSNET = "22";					// 22 : KSNET PG
	public static final String PG_MOBILIANS = "23";				// 23 : MOBILIANS PG
	public static final String PG_DANAL = "24";					// 24 : DANAL PG
	public static final String PG_KICC = "25";					// 25 : KICC PG
	public static final String PG_KCP = "26";					// 26 : KCP PG
	public static final String PG_SMARTRO = "27";				// 27 : SMARTRO PG
	public static final String PG_LGUPLUS = "28";				// 28 : LGUPLUS
	public static final String PG_DAOU = "29";					// 29 : DAOUTECH PG
	public static final String PG_SETTLEBANK = "30";			// 30 : SETTLEBANK
	public static final String PG_TOMATO = "31";				// 31 : TOMATO
	public static final String PG_FDIK = "32";					// 32 : FDIK(플라유)
	public static final String PG_PAYAT = "33";					// 33 : NICE PAYAT
	public static final String PG_BLUEWALNUT = "34";		// 34 : BlueWalnut
	public static final String PG_KRP = "35";						// 35 : 정보통신
	public static final String PG_ALLAT = "36";					// 36 : 올앳
	
	/**
	 * Success codes differ per PG and are not unique. "2001" is both card cancel and cash receipt
	 * cancel for NICE, and "0000" is success for several PGs, so check the PG code before reading
	 * a result.
	 */
	public static final String NICE_PAYAT_CARD_OK = "200";		// 카드승인성공
	public static final String NICE_CARD_PAY_OK = "3001";	 	// 카드승인성공
	public static final String NICE_CARD_CANCEL_OK = "2001"; 	// 카드취소성공
	public static final String NICE_CASH_PAY_OK = "7001";	 	// 현금영수증 승인
	public static final String NICE_CASH_CANCEL_OK = "2001"; 	// 현금영수증 취소

	/**
	 * A single letter, not a digit code like the other PGs.
	 */
	public static final String KSNET_CARD_OK = "O";				// 서비스 성공
 
	public static final String KCP_CARD_OK = "0000";			// 카드승인성공

	public static final String SMATRO_CARD_PAY_OK = "3001";		// 카드승인성공
	public static final String SMATRO_CARD_CANCEL_OK = "2001";	// 카드취소성공

	public static final String KICC_CARD_OK =  "0000";			// 카드승인성공
	public static final String LGUPLUS_CARD_OK = "0000";		// 카드승인성공 

	/**
	 * DANAL card and cash receipt success share "0000".
	 */
	public static final String DANAL_CARD_OK = "0000";	// 다날 신용카드 승인성공
	public static final String DANAL_CASH_OK = "0000";	// 다날 현금영수증 승인성공
	public static final String DAOU_CARD_OK = "0000";	// 다우기술 성공
	
	/**
	 * SETTLEBANK approves with "0021" but cancels with "0000", so one check cannot serve both.
	 */
	public static final String SETTLEBANK_CARD_OK = "0021";				// 카드승인성공
	public static final String SETTLEBANK_CARD_CANCEL_OK = "0000";		// 카드취소성공
	public static final String SETTLEBANK_CASH_OK = "0000";				// 현금영수증 승인 성공
	public static final String SETTLEBANK_CASH_CANCEL_OK = "0000";		// 현금영수증 취소 성공
	public static final String ALLAT_CARD_OK = "0000";				// 카드승인성공
	
	public static final String TRANS_STATE_CD_0 = "0";		// 0 : 거래요청
	public static final String TRANS_STATE_CD_1 = "1";		// 1 : 거래시작
	public static final String TRANS_STATE_CD_2 = "2";		// 2 : 거래오류
	public static final String TRANS_STATE_CD_3 = "3";		// 3 : 거래종료

	public static final String TRANS_URL_SND_NONE = "0";	// 0 : 미통보
	public static final String TRANS_URL_SND_OK = "1";		// 1 : 통보완료
	public static final String TRANS_URL_SND_FAIL = "2";	// 2 : 통보실패

	public static final String TRANS_CONN_TYPE_1 = "1";		// 1 : iframe 형식 연동방식
	public static final String TRANS_CONN_TYPE_2 = "2";		// 2 : API 형태 연동방식

	/**
	 * These have the same values as TRANS_HISTORY_STATUS_00 and _10 below.
	 */
	public static final String TRANS_HISTORY_STATUS_INIT ="00";		// 00 : 거래 생성
	public static final String TRANS_HISTORY_STATUS_INIT2 ="10";	// 10 : 거래 지연 생성

	/**
	 * "00" is shared with the payment history status. The two cancel codes below equal
	 * TRANS_HISTORY_CC_STATUS_50 and _51 but carry different labels.
	 */
	public static final String TRANS_HISTORY_CC_STATUS_INIT = "00";						// 00 : 거래 생성
	public static final String TRANS_HISTORY_CC_STATUS_CANCEL_PRE = "50";				// 50 : 부인 매입 취소 요청
	public static final String TRANS_HISTORY_CC_STATUS_CANCEL_AFT = "51";				// 51 : 부인 매입 취소

	public static final String TRANS_CL_PG = "1";			// 1 : 결제 PG결제
	public static final String TRANS_CL_VAN = "2";			// 2 : 결제 VAN결제

	/**
	 * These are inverted against most flags here: "0" means in use and "1" unused, while
	 * MERCHANT_LIMIT_Y, MERCHANT_MOID_DUP_Y and MERCHANT_CC_CHK_Y are "1". Compare against the
	 * named constant and never assume "1" means yes.
	 */
	public static final String MERCHANT_USE_Y = "0";		// 0 : 사용 중
	public static final String MERCHANT_USE_N = "1";		// 1 : 미사용

	public static final String MERCHANT_LIMIT_Y = "1";		// 1 : 개별한도 사용중
	public static final String MERCHANT_LIMIT_N = "0";		// 0 : 미사용중

	public static final String MERCHANT_MOID_DUP_Y = "1";	// 1 : 중복 체크
	public static final String MERCHANT_MOID_DUP_N = "0";	// 0 : 체크아니함

	public static final String MERCHANT_PAY_INFORM_NON = "00";			// 00 : 결제 통보 없음
	public static final String MERCHANT_PAY_INFORM_MAIL = "01";			// 01 : 이메일 결제통보
	public static final String MERCHANT_PAY_INFORM_SMS = "02";			// 02 : 문자 결제통보
	public static final String MERCHANT_PAY_INFORM_MAILSMS = "03";		// 03 : 이메일, 문자 결제통보

	public static final String MERCHANT_CC_CHK_Y = "1";		// 1 : 부인 매입 이용
	public static final String MERCHANT_CC_CHK_N = "0";		// 0 : 부인 매입 미이용

	public static final String MERCHANT_JOIN_TYPE_1 = "1";		// 1 : 가맹점 연동방식 admin

	public static final String NON_INTEREST_CL_0 = "0";		// 0 : 일반
	public static final String NON_INTEREST_CL_1 = "1";		// 1 : 무이자

	public static final String CC_FAIL_CL_NM = "0";		// 0 : 일반 거부
	public static final String CC_FAIL_CL_NW = "1";		// 1 : Norwegian 거부

	public static final String CC_CL_N = "N";		// N : 취소 x
	public static final String CC_CL_Y = "Y";		// Y : 취소 o
	
	/**
	 * STATUS_* use "1" for in use, the opposite of MERCHANT_USE_*.
	 */
	public static final String STATUS_N = "0";		// 0 : 미사용
	public static final String STATUS_Y = "1";		// 1 : 사용중
	public static final String STATUS_R = "2";		// 2 : 대기중

	public static final String VACCT_TYPE_1 = "1";		// 1 : 고정가변
	public static final String VACCT_TYPE_2 = "2";		// 2 : 고정영구
	public static final String VACCT_TYPE_3 = "3";		// 3 : 일반

	public static final String COMM_TR_CD_VIEW       = "4100";
	public static final String COMM_TR_CD_NOTICE       = "1100";
	public static final String COMM_TX_CD_0200      = "0200";
	public static final String COMM_TX_CD_0210      = "0210";
	public static final String COMM_TX_CD_0400      = "0400";
	public static final String COMM_TX_CD_0410      = "0410";

	public static final String VACCT_TRANS_STATE_CD_0 = "0";	// 0 : 거래생성
	public static final String VACCT_TRANS_STATE_CD_1 = "1";	// 1 : 설정처리
	public static final String VACCT_TRANS_STATE_CD_2 = "2";	// 2 : 결과대기중

	public static final String MATCH_CL_0 = "0";			// 0 : 매칭
	public static final String MATCH_CL_1 = "1";			// 1 : 비매칭[유예]
	public static final String MATCH_CL_2 = "2";			// 2 : 수기매칭[유예이상]
	public static final String MATCH_CL_3 = "3";			// 3 : 수기매칭[유예후]
	public static final String MATCH_CL_4 = "4";			// 4 : 수기매칭[수기입금처리관련]
	public static final String MATCH_CL_5 = "5";			// 5 : 비매칭[수기입금처리이후]
	public static final String MATCH_CL_6 = "6";			// 6 : 수기입금처리[수기입금처리이전]
	public static final String MATCH_CL_7 = "7";			// 7 : 처리불가[유예]
	
	public static final String MOM_BANK_CD_003 = "003";				// 003 : 엄마 기업은행 코드
	public static final String MOM_ACCNT_NO_003 = "00000000000000"; // 가상계좌번호

	public static final String RCPT_TRANS_STATE_CD_0 = "0";		// 0 : 거래요청
	public static final String RCPT_TRANS_STATE_CD_1 = "1";		// 1 : 거래완료

	public static final String RCPT_TRANS_STATUS_S = "0";		// 0 : 요청
	public static final String RCPT_TRANS_STATUS_A = "1";		// 1 : 승인완료
	public static final String RCPT_TRANS_STATUS_C = "2";		// 2 : 승인취소
	public static final String RCPT_TRANS_STATUS_D = "3";		// 3 : 발행취소
	/**
	 * "9" for failure leaves 4–8 unused, so these codes are not a contiguous range.
	 */
	public static final String RCPT_TRANS_STATUS_F = "9";		// 9 : 승인실패

	public static final String REG_FLG_0 = "0";		// 0 : 등록요청
	public static final String REG_FLG_1 = "1";		// 1 : 등록완료
	public static final String REG_FLG_2 = "2";		// 2 : 등록취소
	public static final String REG_FLG_3 = "3";		// 3 : 등록거부

	/**
	 * Payment states sit in 00–30 and cancel states in 50–71. The tens digit therefore tells the
	 * flow for every code except TRANS_HISTORY_CC_STATUS_INIT, which is "00".
	 */
	public static final String TRANS_HISTORY_STATUS_00 ="00";		// 결제시작
	public static final String TRANS_HISTORY_STATUS_10 ="10";		// 지연 결제생성
	public static final String TRANS_HISTORY_STATUS_11 ="11";		// 결제 결제 임시 응답
	public static final String TRANS_HISTORY_STATUS_12 ="12";		// 결제 결제요청 리턴
	public static final String TRANS_HISTORY_STATUS_13 ="13";		// 결제 결제승인 리턴
	public static final String TRANS_HISTORY_STATUS_14 ="14";		// 결제 결제망 접속 후 실패
	public static final String TRANS_HISTORY_STATUS_15 ="15";		// 결제 결제망 접속 전 실패
	public static final String TRANS_HISTORY_STATUS_16 ="16";		// 결제 상태 변경 꼬임에 따른 결제 온라인망 접속 중지
	public static final String TRANS_HISTORY_STATUS_20 ="20";		// 결제 대사성공(온라인성공, 대사결과성공)
	public static final String TRANS_HISTORY_STATUS_21 ="21";		// 결제 대사실패(온라인성공, 대사결과실패)
	public static final String TRANS_HISTORY_STATUS_30 ="30";		// 결제 가맹점 확인

	public static final String TRANS_HISTORY_CC_STATUS_50 ="50";		// 취소 취소 요청
	public static final String TRANS_HISTORY_CC_STATUS_51 ="51";		// 취소 취소 임시 응답
	public static final String TRANS_HISTORY_CC_STATUS_60 ="60";		// 취소 취소요청 리턴
	public static final String TRANS_HISTORY_CC_STATUS_61 ="61";		// 취소 취소승인 리턴
	public static final String TRANS_HISTORY_CC_STATUS_62 ="62";		// 취소 취소망 접속 후 실패
	public static final String TRANS_HISTORY_CC_STATUS_63 ="63";		// 취소 취소망 접속 전 실패
	public static final String TRANS_HISTORY_CC_STATUS_64 ="64";		// 취소 상태 변경 꼬임에 따른 취소 온라인망 접속 중지
	public static final String TRANS_HISTORY_CC_STATUS_65 ="65";		// 취소 환불 처리 대기 상태
	public static final String TRANS_HISTORY_CC_STATUS_70 ="70";		// 취소 대사성공(온라인성공, 대사결과성공)
	public static final String TRANS_HISTORY_CC_STATUS_71 ="71";		// 취소 대사실패(온라인성공, 대사결과실패)

	public static final String BANK_REFUND_CL_DEFAULT = "0";		// 0 : 요청
	public static final String BANK_REFUND_CL_OK = "1";				// 1 : 환불완료
	/**
	 * Refund codes skip "2".
	 */
	public static final String BANK_REFUND_CL_FAIL = "3";			// 3 : 환불실패
	public static final String BANK_REFUND_CL_ETC = "4";			// 4 : 기타[에스크로 등]

	/**
	 * PAY_METHOD_CKEYIN is also labelled credit card, but it is a separate value from
	 * PAY_METHOD_CARD.
	 */
	public static final String PAY_METHOD_CARD = "CARD"; 			// CARD : 신용카드
	public static final String PAY_METHOD_BANK = "BANK"; 			// BANK : 실시간 은행계좌이체 
	public static final String PAY_METHOD_VBANK = "VBANK"; 		// VBANK : 가상계좌 
	public static final String PAY_METHOD_CASH = "CASHRCPT"; 		// CASHRCPT : 계산서  
	public static final String PAY_METHOD_MOBILE = "CELLPHONE"; 	// CELLPHONE : 휴대폰거래
	public static final String PAY_METHOD_CPBILL = "CPBILL"; 		// CPBILL : 법인계좌이체
	public static final String PAY_METHOD_CARS = "CARS"; 			// CARS : 카드ARS거래
	public static final String PAY_METHOD_CKEYIN = "CKEYIN"; 		// CKEYIN : 신용카드
	public static final String PAY_METHOD_EPAY = "EPAY"; 			// EPAY : 간편결제

	public static final String ESCROW_DELIVERY_REG = "DELVREG"; 	// DELVREG : 배송정보등록
	public static final String ESCROW_BUY_DICISION = "BUYDECN"; 	// BUYDECN : 구매결정
	public static final String ESCROW_BUY_REJECT = "BUYREJT"; 		// BUYREJT : 구매거절

	public static final String CASH_RCPT_FLG_0 = "0"; 	// 0 : 발행요청
	public static final String CASH_RCPT_FLG_1 = "1"; 	// 1 : 발행완료
	public static final String CASH_RCPT_FLG_2 = "2"; 	// 2 : 취소

	//메일
	public static final String MAIL_TYPE_0001 = "0001"; 	// 0001 : DB 장애
	public static final String MAIL_TYPE_0002 = "0002"; 	// 0002 : MQ 기존 Timeout
	public static final String MAIL_TYPE_0003 = "0003"; 	// 0003 : 대사 장애
	public static final String MAIL_TYPE_0004 = "0004"; 	// 0004 : 대사 미처리
	public static final String MAIL_TYPE_0005 = "0005"; 	// 0005 : 대사 고객사 미처리
	public static final String MAIL_TYPE_0006 = "0006"; 	// 0006 : MQ 클라이언트 Timeout
	public static final String MAIL_TYPE_0007 = "0007"; 	// 0007 : 결제 비저장 장애
	public static final String MAIL_TYPE_0008 = "0008"; 	// 0008 : 에스크로 Timeout
	public static final String MAIL_TYPE_0009 = "0009"; 	// 0009 : 에스크로 TimeOut_일배치
	public static final String MAIL_TYPE_0010 = "0010"; 	// 0010 : 계좌지연생성

	public static final String MAIL_STATE_CD_0 = "0"; 	// 0 : 거래요청
	public static final String MAIL_STATE_CD_1 = "1"; 	// 1 : 거래완료

	public static final String MAIL_STATUS_0 = "0"; 	// 0 : 메일발송

	/**
	 * These have the same values as PAYREQ_TRANS_STATUS_VACCT_USED and
	 * PAYREQ_TRANS_STATUS_COMPLETE.
	 */
	public static final String PAYREQ_STATUS_VACCT = "5"; 		// 5 : 발급완료(가상계좌)
	public static final String PAYREQ_STATUS_END = "9"; 		// 9 : 결제완료					

	public static final String CONN_CL_BUYER = "01"; 		// 01 : 구매자 PC(디지털굿즈)
	public static final String CONN_CL_SELLER = "02"; 		// 02 : 판매자 PC(디지털굿즈)

	/**
	 * An absolute host path fixed at compile time; it does not follow any deployment directory.
	 */
	public static final String DANAL_CGI_BINARY_PATH = "/home/pgsvc/MODULE/DANAL/TeleditClient_M64_Thread";

	public static final String GOODS_CL_COTENTS = "1"; 		// 1 : 디지털(컨텐츠-디지털굿즈)
	public static final String GOODS_CL_ACTUAL = "2"; 		// 2 : 실물(일반정산)

	public static final String SERVICE_CL_COMMON		= "1";//무통장
	public static final String SERVICE_CL_BILLING		= "2";//빌링
	public static final String SERVICE_CL_AUTH			= "3";//본인인증

	//카드 키인
	public static final String FN_CD_DANAL		= "01"; //다날
	/**
	 * The same "01" and "02" values appear in other code groups; only the group gives them
	 * meaning.
	 */
	public static final String FN_CD_MOBIL		= "02"; //카드 키인 모빌리언스

	/**
	 * Widths differ within this group: "0" here and "01" below, so compare exact strings.
	 */
	public static final String RCPT_FN_CD_NTS		= "0"; //나이스페이
	public static final String RCPT_FN_CD_SMARTRO		= "01"; //스마트로

	public static final String NOT_REQ_VACCT_MID		= "notexist03";

	/**
	 * "R" is a letter among digit codes in this group.
	 */
	public static final String PAYREQ_TRANS_STATUS_READY = "R";		//준비
	public static final String PAYREQ_TRANS_STATUS_REQUEST = "0";		//생성
	public static final String PAYREQ_TRANS_STATUS_REQUEST_REV = "1";		//수정
	public static final String PAYREQ_TRANS_STATUS_REQ_CANCEL = "2";		//취소
	public static final String PAYREQ_TRANS_STATUS_DELETE = "3";			//삭제
	public static final String PAYREQ_TRANS_STATUS_VACCT_USED = "5";		//발급완료
	public static final String PAYREQ_TRANS_STATUS_COMPLETE = "9";		//결제완료

	public static final String TRANS_TYPE_COMMON = "0";		//일반거래
	public static final String TRANS_TYPE_ESCROW = "1";		//에스크로거래

	/**
	 * Easy-pay classes are a separate code space from SVC_CD_*. Kakao is "01" here but "16" as a
	 * service code, and TOSS has no service code.
	 */
	public static final String EPAY_CL_NORMAL = "00";		//기본
	public static final String EPAY_CL_KAKAO = "01";		//카카오페이
	public static final String EPAY_CL_LPAY = "02";		//엘페이
	public static final String EPAY_CL_PAYCO = "03";		//페이코
	public static final String EPAY_CL_SSGPAY = "04";		//SSGPAY
	public static final String EPAY_CL_TOSS = "05";		//토스페이
	
	//교통카드
	public static final String CARD_POINT_1		 		= "1"; //사용가능 포인트
	public static final String CARD_POINT_2		 		= "2";//잔액포인트

	public static final String OFF_TRANS_CARD_SERVICE	= "10";//교통카드 결제
	public static final String OFF_TRANS_CASHRECEIPT_SERVICE	= "20";//간편현금영수증 결제

	public static final String TAXI_CARD_APP_10	= "10"; //개인
	public static final String TAXI_CARD_APP_20	= "20"; //법인
	public static final String TAXI_CARD_APP_30	= "30"; //직불
	public static final String TAXI_SWIPE	= "00"; //레거시
	public static final String TAXI_KEYIN	= "02"; //레거시	
	/**
	 * Contains a letter, so this code cannot be parsed as a decimal number.
	 */
	public static final String TAXI_RFID	= "0D"; //레거시
	public static final String PG_NM_EN	= "SAMPLEPG"; //PG 영문명칭
	public static final String PG_NM	= "샘플피지"; //PG 한글명칭
	public static final String PG_CO_NO	= "000-00-00000"; //사업장 번호
	public static final String IMG_ROOT	= "inifinisoft"; //Root 폴더명
	public static final String EMAIL_HELP	= "help@samplepg.example"; //고객센터 이메일
	public static final String HOMEPAGE	= "https://www.samplepg.example"; //고객센터 홈페이지
}
