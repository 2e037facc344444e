/*
 * Static helpers that run named iBATIS mapped statements and return rows as Box or List<Box>, plus
 * plain checks on card payment input such as transaction ID layout, card number length, expiry and
 * installments. Most lookups come in pairs. One overload takes a SqlMapClient and only runs the
 * statement, for callers that already hold a client or transaction. The other takes just the
 * parameters, gets the client from SqlMapMgrP, starts a transaction, delegates, and ends the
 * transaction in finally, ignoring any error from ending it. The insert wrappers commit before
 * ending. getAphroMemberInfo reads and writes stored usage to choose between two fixed merchant
 * IDs before loading that merchant.
 */
package kr.co.fendelio.pg.common.biz;

import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kr.co.fendelio.pg.common.CommonConstants;
import kr.co.fendelio.pg.common.db.SqlMapMgrP;
import kr.co.fendelio.pg.document.Box;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Class : kr.co.fendelio.pg.common.biz.CommonBiz
 * @Description : 공통
 *
 */
public class CommonBiz {


    /**
     * The class's only field, so the static methods keep no other state between calls.
     */
    private static final Logger logger = LoggerFactory.getLogger(CommonBiz.class);
    
    /**
     * Runs on the caller's client with no transaction of its own and returns null when no row
     * matches; any SQLException goes straight to the caller.
     */
    public static Box getCardTransByAppno(SqlMapClient client, Box box) throws SQLException{
        return (Box) client.queryForObject("fendelio.pg.common.biz.card_trans.select.by_appno", box);
    }

    /**
     * Chooses one of two fixed merchant IDs from stored usage, writes amt against the chosen ID,
     * then loads that merchant's row. Reads and writes run on the caller's client and this method
     * starts no transaction, so whether they are grouped atomically depends on the caller.
     */
    public static Box getAphroMemberInfo(SqlMapClient client, String catid, long amt) throws Exception{

        // Rotation order. The index arithmetic below wraps using this array's length, so adding an
        // entry lengthens the cycle with no other change.
        String[] midList = {"innoaphrom","aphro1841m"};

        // Default choice, kept when the stored last ID matches no entry in the list.
        String mid = midList[0];

        try{
            // Both reads share the try. A null count here fails the unboxing cast and ends in the
            // catch, which falls back to the first ID.
            int rowCnt = (Integer) client.queryForObject("fendelio.pg.common.biz.aphrozone_mid.select.rowcnt");
            Box midCnt = (Box) client.queryForObject("fendelio.pg.common.biz.aphrozone_mid.select.cnt");
            String lastMid = null;

            // Three cases: exactly one stored row means rotate and insert; more than one row means
            // reuse the ID that query reports and update it; a zero count or an empty result means
            // seed the first ID by insert.
            if(rowCnt != 0 && midCnt != null && !midCnt.isEmpty()){
                if(rowCnt == 1){
                    lastMid = midCnt.getString("mid");

                    // 마지막 사용 MID의 다음 MID로 순환
                    for(int i=0; i<midList.length; i++){
                        if(lastMid.equals(midList[i])){
                            // Example: if lastMid equals the second entry, i is 1 and pos is
                            // (1+1)%2 = 0, so the first entry is chosen; from the first entry, pos
                            // is 1. The two entries differ, so at most one pass matches and at
                            // most one insert runs.
                            int pos = (i+1)%(midList.length);
                            mid = midList[pos];

                            Box reqBox = new Box();
                            reqBox.put("mid", mid);
                            reqBox.put("amt", amt);

                            client.update("fendelio.pg.common.biz.aphrozone_mid.insert", reqBox);
                        }
                    }
                }else{
                    // In this branch the ID comes straight from the stored result, not from the
                    // rotation array, so it is whatever value the table holds.
                    mid = midCnt.getString("mid");
                    Box reqBox = new Box();
                    reqBox.put("mid", mid);
                    reqBox.put("amt", amt);

                    client.update("fendelio.pg.common.biz.aphrozone_mid.update", reqBox);
                }
            }else{
                // No usable stored data, so the first ID is recorded with an insert.
                mid = midList[0];

                Box reqBox = new Box();
                reqBox.put("mid", mid);
                reqBox.put("amt", amt);

                client.update("fendelio.pg.common.biz.aphrozone_mid.insert", reqBox);
            }
        }catch(Exception e){
            // Any failure, including one from the insert or update, is only logged and the first
            // ID is used. Writes that ran before the failure are not undone here.
            logger.error("OffPG mid select error " + e.getMessage());
            mid = midList[0];
        }

        // This lookup is outside the try, so its SQLException reaches the caller; it returns null
        // if the chosen ID has no merchant row.
        return (Box) client.queryForObject("fendelio.pg.common.biz.merchant.select.by_mid", mid);
    }

    /**
     * Looks up the merchant by catid on the caller's client; returns null when no row matches.
     */
    public static Box getMemberInfoByCatId(SqlMapClient client, String catid) throws SQLException{
        return (Box) client.queryForObject("fendelio.pg.common.biz.merchant.select.by_catid", catid);
    }

    /**
     * Gets the client and delegates without starting a transaction; the catch only rethrows, so
     * errors pass through unchanged.
     */
    public static Box getUserPasswordByEmp(Box request) throws SQLException {
        SqlMapClient client = null;
        try {
            client = SqlMapMgrP.getSqlMap();
            return getUserPasswordByEmp(client, request);
        } catch (SQLException e) {
            throw e;
        }
    }

    public static Box getUserPasswordByEmp(SqlMapClient client, Box request) throws SQLException {
        return (Box) client.queryForObject("smartro.pg.common.biz.password.select.by_emp", request);
    }
    
    /**
     * Starts a transaction, delegates, and ends it in finally with no commit, so only reads happen
     * here. If getSqlMap fails before client is set, the empty catch also absorbs the resulting
     * NullPointerException from endTransaction, and the original SQLException still propagates.
     */
    public final static Box getMemberInfo(Box request) throws SQLException {
    	logger.debug("getMemberInfo");
    	
    	SqlMapClient client = null;
        try {
            client = SqlMapMgrP.getSqlMap();
            client.startTransaction();
            return getMemberInfo(client, request);
        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                client.endTransaction();
            } catch (Exception e) {}
        }
    }
    
    /**
     * For callers already inside a transaction; returns the single matching merchant Box, or null
     * when none matches.
     */
    public final static Box getMemberInfo(SqlMapClient client, Box request) throws SQLException {
    	return (Box) client.queryForObject("smartro.pg.common.biz.merchant.select.by_mid", request);
    }

    /**
     * Gets the client through the SqlMapMgrP instance accessor instead of getSqlMap, and starts no
     * transaction before delegating.
     */
    public static Box getMemberInfoForMpg(Box request) throws SQLException {
        SqlMapMgrP sqlMapMgr = SqlMapMgrP.getInstance();
        SqlMapClient client = sqlMapMgr.getSqlMapClient();

        return getMemberInfoForMpg(client, request);
    }

    public static Box getMemberInfoForMpg(SqlMapClient  client, Box request) throws SQLException {
        return (Box) client.queryForObject("smartro.pg.common.biz.merchant.select.by_mid.for_mpg", request);
    }

    /**
     * Same start, delegate, end sequence as getMemberInfo; the escrow row comes back as a Box, or
     * null.
     */
    public static Box getEscrowTransByTid( Box request ) throws SQLException {
        SqlMapClient client = null;
        try {
            client = SqlMapMgrP.getSqlMap();
            client.startTransaction();
            
            return getEscrowTransByTid(client, request);
            
        } catch (SQLException ex) {
        	throw ex;
        } finally {
            try {
                client.endTransaction();
            } catch (Exception e) {}
        }
    }

    public final static Box getEscrowTransByTid(SqlMapClient client, Box request) throws SQLException {
      return (Box) client.queryForObject("smartro.pg.common.biz.escrow_trans.select.by_tid", request);
    }    
    
    /**
     * Read wrapper for the merchant service row; the transaction is ended uncommitted, which is
     * harmless because nothing is written.
     */
    public final static Box getMerSvc(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getMerSvc(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static Box getMerSvc(SqlMapClient client, Box request) throws SQLException {
      return (Box) client.queryForObject("smartro.pg.common.biz.mer_svc.select.by_mid", request);
    }    
    
    /**
     * Looks up a request-transaction row from the fields in request; a null result means no row
     * matched.
     */
    public final static Box checkOID(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return checkOID(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static Box checkOID(SqlMapClient client, Box request) throws SQLException {
      return (Box) client.queryForObject("smartro.pg.common.biz.trans_req.select.by_tid", request);
    }  
    
    /**
     * Read wrapper for the merchant key row; returns null when the merchant has none.
     */
    public final static Box getMemberKey(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getMemberKey(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static Box getMemberKey(SqlMapClient client, Box request) throws SQLException {
      return (Box) client.queryForObject("smartro.pg.common.biz.merchant_key.select.by_mid", request);
    }
    
    /**
     * Unlike the read wrappers, this one writes: the insert runs, commitTransaction follows, and
     * finally ends the transaction. If the insert throws, the commit is skipped and the
     * transaction ends uncommitted. The result is whatever key the mapped insert yields, which
     * iBATIS returns as null when the statement defines none.
     */
    public final static Object insertISPAuth(Box request) throws SQLException {
      SqlMapClient client = null;
      Object obj = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();

          obj = client.insert("smartro.pg.common.biz.isp_auth.insert", request);

          client.commitTransaction();

          return obj;
      } catch (SQLException sex) {

          throw sex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }
    }
    
    /**
     * Same commit sequence as insertISPAuth, against a different mapped insert.
     */
    public final static Object insertISPAuth_M(Box request) throws SQLException {
      SqlMapClient client = null;
      Object obj = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();

          obj = client.insert("smartro.pg.common.biz.isp_auth_m.insert", request);

          client.commitTransaction();

          return obj;
      } catch (SQLException sex) {

          throw sex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }
    }    
    
    /**
     * Same commit sequence as insertISPAuth; the returned key follows the same rule.
     */
    public final static Object insertVisaAuth(Box request) throws SQLException {
      SqlMapClient client = null;
      Object obj = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();

          obj = client.insert("smartro.pg.common.biz.visa_auth.insert", request);

          client.commitTransaction();

          return obj;
      } catch (SQLException sex) {

          throw sex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }
    } 
    
    /**
     * Read wrapper that returns the single matching row as a Box, or null.
     */
    public final static Box getISP_Auth_m(Box request) throws SQLException {
    	SqlMapClient client = null;
        try {
            client = SqlMapMgrP.getSqlMap();
            client.startTransaction();
            
            return getISP_Auth_m(client, request);
            
        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                client.endTransaction();
            } catch (Exception e) {}
        }
    }
    
    public final static Box getISP_Auth_m(SqlMapClient client, Box request) throws SQLException {
    	return (Box) client.queryForObject("smartro.pg.common.biz.isp_auth_m.select.by_tid", request);
    }

    /**
     * Read wrapper returning one Box, or null when no row matches the request fields.
     */
    public final static Box getFnNmCode1(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getFnNmCode1(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static Box getFnNmCode1(SqlMapClient client, Box request) throws SQLException {
      return (Box) client.queryForObject("smartro.pg.common.biz.fn_nm_code1.select.by_col_nm", request);
    }

    /**
     * List wrapper. iBATIS queryForList returns an empty list, not null, when nothing matches.
     */
    public final static List<Box> getCode(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getCode(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static List<Box> getCode(SqlMapClient client, Box request) throws SQLException {
      return client.queryForList("smartro.pg.common.biz.code.select.by_code_cl", request);
    }
    
    /**
     * Takes no parameters and runs the statement with no parameter object, so the caller cannot
     * narrow the rows.
     */
    public final static List<Box> getVbankInfo() throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getVbankInfo(client);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static List<Box> getVbankInfo(SqlMapClient client) throws SQLException {
      return client.queryForList("smartro.pg.common.biz.vbank_info.select.by_all");
    }

    /**
     * Unlike the no-argument overload, this one starts no transaction and runs a different
     * statement filtered by the fields in box.
     */
    public final static List<Box> getVbankInfo(Box box) throws SQLException {
        SqlMapClient client = SqlMapMgrP.getSqlMap();

        return client.queryForList("smartro.pg.common.biz.vbank_info.select.by_all_mid", box);
    }
    
    /**
     * Read wrapper returning one Box, or null.
     */
    public final static Box getDay(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getDay(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static Box getDay(SqlMapClient client, Box request) throws SQLException {
        return (Box) client.queryForObject("smartro.pg.common.biz.day.select.by_day", request);
    } 
    
    /**
     * Differs from getVbankInfo only by the capital B; returns a single Box from its own
     * statement, not a list.
     */
    public final static Box getVBankInfo(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getVBankInfo(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static Box getVBankInfo(SqlMapClient client, Box request) throws SQLException {
      return (Box) client.queryForObject("smartro.pg.common.biz.vbank_info.select.by_fn_cd", request);
    }

    /**
     * List wrapper; returns an empty list when nothing matches.
     */
    public final static List<Box> getMerSvcSvcCd(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getMerSvcSvcCd(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static List<Box> getMerSvcSvcCd(SqlMapClient client, Box request) throws SQLException {
      return client.queryForList("smartro.pg.common.biz.mer_svc.svc_cd.select.by_mid", request);
    }

    /**
     * List wrapper over the caller's request fields.
     */
    public final static List<Box> getEventMerchant(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getEventMerchant(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static List<Box> getEventMerchant(SqlMapClient client, Box request) throws SQLException {
      return client.queryForList("smartro.pg.common.biz.event_merchant.select.by_mid", request);
    }    
    
    /**
     * Outside callers must use this overload, because the client overload below is private.
     */
    public static List<Box> getEventCardCode(Box request) throws SQLException {
    	SqlMapClient client = null;
    	try {
    		client = SqlMapMgrP.getSqlMap();
    		client.startTransaction();
    		
    		return getEventCardCode(client, request);
    		
    	} catch (SQLException ex) {
    		throw ex;
    	} finally {
    		try {
    			client.endTransaction();
    		} catch (Exception e) {}
    	}      
    }
    
    private static List<Box> getEventCardCode(SqlMapClient client, Box request) throws SQLException {
    	return client.queryForList("smartro.pg.common.biz.event_card.select.by_event_dt_fn_cd", request);
    }    

    /**
     * List wrapper over the caller's request fields.
     */
    public final static List<Box> getEventCard(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getEventCard(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static List<Box> getEventCard(SqlMapClient client, Box request) throws SQLException {
      return client.queryForList("smartro.pg.common.biz.event_card.select.by_event_dt", request);
    }
    
    /**
     * Read wrapper returning one Box, or null when the request matches no transaction.
     */
    public static Box getCardTransInfo(Box request) throws SQLException{
      SqlMapClient client = null;
      
      try{
        client = SqlMapMgrP.getSqlMap();
        client.startTransaction();
        
        return getCardTransInfo(client, request);
        
      } catch(SQLException ex){
        throw ex;
      } finally{
        try {
            client.endTransaction();
        } catch (Exception e) {}
      }
    }
    
    public static Box getCardTransInfo(SqlMapClient client, Box request) throws SQLException{
      return (Box) client.queryForObject("smartro.pg.common.biz.trans_info.select.by_tid", request);
    }
    
    /**
     * Same pattern as getCardTransInfo, on its own statement.
     */
    public static Box getBankTransInfo(Box request) throws SQLException{
      SqlMapClient client = null;

      try{
        client = SqlMapMgrP.getSqlMap();
        client.startTransaction();

        return getBankTransInfo(client, request);

      } catch(SQLException ex){
        throw ex;
      } finally{
        try {
            client.endTransaction();
        } catch (Exception e) {}
      }
    }
    
    public static Box getBankTransInfo(SqlMapClient client, Box request) throws SQLException{
      return (Box) client.queryForObject("smartro.pg.common.biz.banktrans_info.select.by_tid", request);
    }
    
    /**
     * Read wrapper returning one Box, or null for an unknown code.
     */
    public static Box getBankName(Box request) throws SQLException{
        SqlMapClient client = null;

        try{
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();

          return getBankName(client, request);

        } catch(SQLException ex){
          throw ex;
        } finally{
          try {
              client.endTransaction();
          } catch (Exception e) {}
        }
      }

      public static Box getBankName(SqlMapClient client, Box request) throws SQLException{
        return (Box) client.queryForObject("smartro.pg.common.biz.bankInfo.select.by_bank_cd", request);
      }    
      
      /**
       * Read wrapper returning one Box, or null.
       */
      public static Box getRcptTrans(Box request) throws SQLException{
        SqlMapClient client = null;

        try{
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getRcptTrans(client, request);
          
        } catch(SQLException ex){
          throw ex;
        } finally{
          try {
              client.endTransaction();
          } catch (Exception e) {}
        }
      }

      public static Box getRcptTrans(SqlMapClient client, Box request) throws SQLException{
        return (Box) client.queryForObject("smartro.pg.common.biz.rcpt_trans.select.by_org_tid", request);
      }
      
      /**
       * Read wrapper returning one Box, or null.
       */
      public static Box getNinstFee(Box request) throws SQLException{
        SqlMapClient client = null;

        try{
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getNinstFee(client, request);
          
        } catch(SQLException ex){
          throw ex;
        } finally{
          try {
              client.endTransaction();
          } catch (Exception e) {}
        }
      }

      public static Box getNinstFee(SqlMapClient client, Box request) throws SQLException{
        return (Box) client.queryForObject("smartro.pg.common.biz.ninst_fee.select.by_mid", request);
      }

    /**
     * List wrapper; returns an empty list when nothing matches.
     */
    public final static List<Box> getMajorCardMember(Box request) throws SQLException {
        SqlMapClient client = null;
        try {
            client = SqlMapMgrP.getSqlMap();
            client.startTransaction();

            return getMajorCardMember(client, request);

        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                client.endTransaction();
            } catch (Exception e) {}
        }
    }

    public final static List<Box> getMajorCardMember(SqlMapClient client, Box request) throws SQLException {
        return client.queryForList("smartro.pg.common.biz.join_info.select.by_mid", request);
    }

    /**
     * Read wrapper returning one Box, or null.
     */
    public final static Box getCardKeyincl(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getCardKeyincl(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static Box getCardKeyincl(SqlMapClient client, Box request) throws SQLException {
      return (Box) client.queryForObject("smartro.pg.common.biz.key_in_cl.select.by_fn_cd", request);
    }
    
    /**
     * List wrapper; returns an empty list when nothing matches.
     */
    public final static List<Box> getMajorCardCode(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getMajorCardCode(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static List<Box> getMajorCardCode(SqlMapClient client, Box request) throws SQLException {
      return client.queryForList("smartro.pg.common.biz.code.select.by_order_no", request);
    }
    
    /**
     * List wrapper; same pattern as getMajorCardCode, on its own statement.
     */
    public final static List<Box> getOtherCardCode(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getOtherCardCode(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static List<Box> getOtherCardCode(SqlMapClient client, Box request) throws SQLException {
      return client.queryForList("smartro.pg.common.biz.code.select.by_other", request);
    }
    
    /**
     * List wrapper; same pattern as getMajorCardCode, on its own statement.
     */
    public final static List<Box> getForeignCardCode(Box request) throws SQLException {
      SqlMapClient client = null;
      try {
          client = SqlMapMgrP.getSqlMap();
          client.startTransaction();
          
          return getForeignCardCode(client, request);
          
      } catch (SQLException ex) {
          throw ex;
      } finally {
          try {
              client.endTransaction();
          } catch (Exception e) {}
      }      
    }

    public final static List<Box> getForeignCardCode(SqlMapClient client, Box request) throws SQLException {
      return client.queryForList("smartro.pg.common.biz.code.select.by_foreign", request);
    }
    
//    카드 결제 요청 유효성 확인
    public static String isValidTID(String TID, String MID, String svcCd, String svcPrdtCd, String yymmdd) throws Exception {
      
      // The checks run in a fixed order (length, then MID, service code and product code), and the
      // first failure sets the code: 01 wrong length, 02 MID mismatch, 03 service code mismatch,
      // 04 product code mismatch, 00 all match. Example: a 30-character TID whose first ten
      // characters equal MID but whose characters 10-11 differ from svcCd returns 03, and the
      // product code is never compared. A null TID throws NullPointerException at length().
      String retVal   = "";
      String rcvMID     = "";
      String rcvSvcCd   = "";
      String rcvPrdtCd  = "";
      String rcvYYMMDD  = "";  
      
      // 1. TID 길이 점검
      if(TID.length() == 30) {
        // Fixed layout: characters 0-9 are compared with MID, 10-11 with svcCd and 12-13 with
        // svcPrdtCd. The comparisons are exact and case-sensitive.
        rcvMID    = TID.substring(0, 10);
        rcvSvcCd  = TID.substring(10, 12);
        rcvPrdtCd  = TID.substring(12, 14);
        rcvYYMMDD = TID.substring(14, 20);
        
        logger.debug("rcvPrdtCd============="+TID.substring(12, 14) + "==="+svcPrdtCd);
        // TID MID 일치 여부
        if(rcvMID.equals(MID)) {
          // TID 서비스 코드 일치 여부
          if(rcvSvcCd.equals(svcCd)) {
            // TID 상품 코드 일치 여부
            if(rcvPrdtCd.equals(svcPrdtCd)) {
              retVal = "00";    
            }else {
              retVal = "04";  
            }
                      
          }else {
            retVal = "03";
          }
        }else {
          retVal = "02";
        }
      }else {
        retVal = "01";
      }
      return retVal;
    }
    
    /**
     * 검증할 금액이 요청 최소 결제 금액 미만으로 들어온 경우.
     * @param amt
     * @param compareVal
     * @return
     * @throws Exception
     */
    public static boolean isBelowPrice(String amt, long compareVal) throws Exception {
      
      boolean retVal = false;
      
      // new Long parses a decimal string, so a null, blank or non-numeric amt throws
      // NumberFormatException to the caller.
      long below = new Long(amt);
      // Strict comparison. Example: "999" against 1000 gives true, but "1000" against 1000 gives
      // false.
      if(below < compareVal) {
        retVal = true;
      }
        
      return retVal;
    }
    
    /**
     * 검증할 금액이 요청 최소 결제 금액 미만으로 들어온 경우.
     * @param amt
     * @param compareVal
     * @return
     * @throws Exception
     */
    public static boolean isBelowPrice(long amt, long compareVal) throws Exception {
      
      boolean retVal = false;
      
      // Strict comparison, so an amount equal to compareVal is not below it.
      if(amt < compareVal) {
        retVal = true;
      }
        
      return retVal;
    }
    
  public static boolean isValidCardLength(String cardNo, String cardTypeInOut) throws Exception{
    
      boolean retVal = true;

      // CARD_TYPE_IN requires 16 characters and CARD_TYPE_OUT requires 13. Any other type string
      // returns true whatever the length, and a null type throws NullPointerException. Length
      // counts characters, so any separators count too.
      if(cardTypeInOut.equals(CommonConstants.CARD_TYPE_IN)) {
        if(cardNo.length() != 16)
          retVal = false;
      }else {
        if(cardTypeInOut.equals(CommonConstants.CARD_TYPE_OUT)) {
          if(cardNo.length() != 13)
            retVal = false;
        }
      }
      
      return retVal;
    }
    
    
    public static boolean isInsideCard(String cardType) {
      
      // Codes 01, 02 and 04 give true; 03, 05, 06 and 07 give false. Any other value, including
      // null, keeps this default of true; StringUtils.equals compares null without throwing.
      boolean inside = true;
      if(StringUtils.equals(cardType, "01")) {
        inside = true;
      }else if(StringUtils.equals(cardType, "02")) {
        inside = true;
      }else if(StringUtils.equals(cardType, "03")) {
        inside = false;
      }else if(StringUtils.equals(cardType, "04")) {
        inside = true;
      }else if(StringUtils.equals(cardType, "05")) {
        inside = false;
      }else if(StringUtils.equals(cardType, "06")) {
        inside = false;
      }
      else if(StringUtils.equals(cardType, "07")) {
        inside = false;
      }

      
      
      return inside;
    }    

    public static boolean isValidCardTypeLength(String cardNo, String cardType) throws Exception{
    
      // Because unknown types map to true, they are held to 16 characters. Example: type 05 with a
      // 13-character number gives true, and type 05 with 16 characters gives false.
      boolean inside = isInsideCard(cardType);
      
      boolean retVal = true;

      if(inside) {
        // 국내카드 
        if(cardNo.length() != 16)
          retVal = false;
      }else {
        // 해외카드
        if(cardNo.length() != 13)
          retVal = false;
      }
      
      
      return retVal;
    }    
    
    public static boolean isValidCardExp(String cardExp) throws Exception{
      
      boolean retVal = false;
      
      // Reads cardExp as YYMM from its first four characters. A shorter string throws
      // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
      int YY = new Integer(cardExp.substring(0, 2));
      int MM = new Integer(cardExp.substring(2, 4));
      
      SimpleDateFormat sdfyyMM = new SimpleDateFormat("yyMM");
      // The current yyMM comes from the system clock in the default time zone, so the result can
      // change at a month boundary.
      String curYYMM = sdfyyMM.format(new Date());

      int curYY = new Integer(curYYMM.substring(0, 2));
      int curMM = new Integer(curYYMM.substring(2, 4));


      // 연도 Check
      if(YY > curYY) {
        retVal = true;
      } else {
        if(YY == curYY) {
          // 유효월 Check
          if(MM >= curMM) {
            retVal = true;
          }else {
            retVal = false;
          }              
        } else {
          retVal = false;
        }
      }
      
      return retVal;
    }     

    public static boolean isValidCardQuota(long cardQuota) throws Exception{
      
      boolean retVal = true;
      
      // Inclusive range 0 to 99. Example: 100 or -1 gives false, 0 and 99 give true.
      if(cardQuota < 0 || cardQuota > 99) {
        retVal = false;
      }
      
      return retVal;
    }
    
    public static boolean isValidCardQuotaPrice(long cardQuota, long price) throws Exception{
        
        boolean retVal = true;
        
        // A positive quota needs a price of at least 50000. Example: quota 3 with 49999 gives
        // false and with 50000 gives true. A quota of 0 passes with any price, even a negative
        // one.
        if(cardQuota > 0 && price <= 49999) {
          retVal = false;
        }
        
        return retVal;
      }    
    
    public static void main(String[] args) throws Exception {

      // Prints false, because 10000 is not below 1000.
      System.out.println(isBelowPrice(10000L, 1000L));
    }
    
    /**
     * Logs at debug, then follows the usual start, delegate, end read pattern.
     */
    public final static Box getCPIDInfo(Box request) throws SQLException {
  		logger.debug("getCPIDInfo");
  		SqlMapClient client = null;
  		try {
  			client = SqlMapMgrP.getSqlMap();
  			client.startTransaction();
  			
  			return getCPIDInfo(client, request);
  			
  		} catch (SQLException ex) {
  			throw ex;
  		} finally {
  			try {
  				client.endTransaction();
  			} catch (Exception e) {}
  		}
  	}


  	public final static Box getCPIDInfo(SqlMapClient client, Box request) throws SQLException {
  		return (Box) client.queryForObject("smartro.pg.bz.fnno.select.by_mid", request);
  	}
  	
    /**
     * List wrapper; returns an empty list when the request matches no earlier transactions.
     */
    public static List<Box> getPayCardTransDuplicateHist(Box request) throws SQLException {
        SqlMapClient client = null;
        try {
            client = SqlMapMgrP.getSqlMap();
            client.startTransaction();
            
            return getPayCardTransDuplicateHist(client, request);
            
        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                client.endTransaction();
            } catch (Exception e) {}
        }
    }    

  	public static List<Box> getPayCardTransDuplicateHist(SqlMapClient client, Box request) throws SQLException{
  		return client.queryForList("smartro.pg.card.duplicate.pay.select.by_mall_user_id", request);
  	}
  	
    /**
     * Read wrapper returning one Box, or null when the merchant has no row.
     */
    public static Box getMerchantLimitInstNmByMid(Box request) throws SQLException {
        SqlMapClient client = null;
        try {
            client = SqlMapMgrP.getSqlMap();
            client.startTransaction();
            
            return getMerchantLimitInstNmByMid(client, request );
            
        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                client.endTransaction();
            } catch (Exception e) {}
        }
    }
    
	public static Box getMerchantLimitInstNmByMid(SqlMapClient client, Box request) throws SQLException{
		return (Box) client.queryForObject("smartro.pg.merchant.limit_instmn_by_mid", request);
	}	
	
    /**
     * List wrapper over the position fields in box.
     */
    public static List<Box> selectBannerList(Box box) throws SQLException {
    	SqlMapClient client = null;
    	try {
    		client = SqlMapMgrP.getSqlMap();
    		client.startTransaction();
    		
    		return selectBannerList(client, box);
    		
    	} catch (SQLException ex) {
    		throw ex;
    	} finally {
    		try {
    			client.endTransaction();
    		} catch (Exception e) {}
    	}
    }
		
    public final static List<Box> selectBannerList(SqlMapClient client, Box box ) throws SQLException {
  	return client.queryForList("smartro.pg.banner_list_by_position", box);
  	}
    
    /**
     * List wrapper; returns an empty list when nothing matches.
     */
    public static List<Box> selectCPID(Box box) throws SQLException {
		SqlMapClient client = null;
		try {
			client = SqlMapMgrP.getSqlMap();
			client.startTransaction();
			
			return selectCPID(client, box);
			
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				client.endTransaction();
			} catch (Exception e) {}
		}
	}
    
	public final static List<Box> selectCPID(SqlMapClient client, Box box) throws SQLException {
		return client.queryForList("smartro.pg.bz.cpid.select.by_mid_fncd_cp", box);
	}
	
	/**
	 * Read wrapper returning one Box, or null.
	 */
	public static Box getMobileTransInfo(Box request) throws SQLException{
    	SqlMapClient client = null;
      try{
        client = SqlMapMgrP.getSqlMap();
        client.startTransaction();
        
        return getMobileTransInfo(client, request);
        
      } catch(SQLException ex){
        throw ex;
      } finally{
        try {
            client.endTransaction();
        } catch (Exception e) {}
      }
    }
    

    public static Box getMobileTransInfo(SqlMapClient client, Box request) throws SQLException{
      return (Box) client.queryForObject("smartro.pg.common.biz.cellphonetrans_info.select.by_tid", request);
    }

    /**
     * List wrapper; returns an empty list when the merchant has no rows.
     */
    public static List<Box> selectAuthTypeAndKeyInClByMid(Box request) throws SQLException{
        SqlMapClient client = null;
        try{
            client = SqlMapMgrP.getSqlMap();
            client.startTransaction();

            return selectAuthTypeAndKeyInClByMid(client, request);

        } catch(SQLException ex){
            throw ex;
        } finally{
            try {
              client.endTransaction();
            } catch (Exception e) {}
        }
    }

    public static List<Box> selectAuthTypeAndKeyInClByMid(SqlMapClient client, Box request) throws SQLException{
        return client.queryForList("smartro.pg.tb_card_member.auth_type.keyin_cl.select_by_mid", request);
    }
    
    /**
     * Read wrapper returning one Box, or null when nothing matches.
     */
    public static Box selectPayReqTransByRid(Box request) throws SQLException {
        SqlMapClient client = null;
        try {
            client = SqlMapMgrP.getSqlMap();
            client.startTransaction();
            
            return selectPayReqTransByRid(client, request);
            
        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                client.endTransaction();
            } catch (Exception e) {}
        }
    }

    public static Box selectPayReqTransByRid(SqlMapClient client, Box request) throws SQLException {
        return (Box) client.queryForObject("smartro.pg.tb_payreq_trans_select_by_rid", request);
    }
    
    /**
     * Client overload, declared before its Box wrapper; returns one Box, or null.
     */
    public static Box selectVacctTransVtidByTid(SqlMapClient client, Box request) throws SQLException{
    	return (Box) client.queryForObject("smartro.pg.vacct_trans.vtid.select", request);
    }
    
    public static Box selectVacctTransVtidByTid(Box request) throws SQLException{
		SqlMapClient client = null;
		try{
			client = SqlMapMgrP.getSqlMap();
			client.startTransaction();
			
			return selectVacctTransVtidByTid(client, request);
			
		} catch(SQLException ex){
			throw ex;
		} finally{
			try {
				client.endTransaction();
			} catch (Exception e) {}
		}
    }
    
    
	/**
	 * Returns text, not rows, because the client overload converts the list to a string.
	 */
	public final static String getPointCard(Box request) throws SQLException {
		SqlMapClient client = null;
		try {
			client = SqlMapMgrP.getSqlMap();
			client.startTransaction();
			return getPointCard(client, request);
			
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				client.endTransaction();
			} catch (Exception e) {}
		}
	}

	public final static String getPointCard(SqlMapClient client, Box request) throws SQLException {
		// The whole result list becomes one string through its toString, so several rows are
		// joined in that text rather than returned one by one.
		return client.queryForList("smartro.pg.common.biz.point_card.select.by_mid_fn_cd", request).toString();
	}
	
    /**
     * Returns text, not rows, through the same list-to-string step as getPointCard.
     */
    public final static String getCardName(Box request) throws SQLException {
		SqlMapClient client = null;
		try {
			client = SqlMapMgrP.getSqlMap();
			client.startTransaction();
			return getCardName(client, request);
			
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				client.endTransaction();
			} catch (Exception e) {}
		}
	}

	public final static String getCardName(SqlMapClient client, Box request) throws SQLException {
		return client.queryForList("smartro.pg.common.biz.code.select_cardnm.by_bank_cd", request).toString();
	}
	
    /**
     * List wrapper; same pattern as selectCPID, on a statement that also uses goods-class fields.
     */
    public static List<Box> selectCPIDGoodsCl(Box box) throws SQLException {
		SqlMapClient client = null;
		try {
			client = SqlMapMgrP.getSqlMap();
			client.startTransaction();
			return selectCPIDGoodsCl(client, box);
			
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				client.endTransaction();
			} catch (Exception e) {}
		}
	}
    
	public final static List<Box> selectCPIDGoodsCl(SqlMapClient client, Box box) throws SQLException {
		return client.queryForList("smartro.pg.bz.cpid.select.by_mid_fncd_cp_goodscl", box);
	}    
	
	/**
	 * List wrapper; returns an empty list when nothing matches.
	 */
	public static List<Box> getFnNoCardCode(Box request) throws SQLException {
		
		SqlMapClient client = null;
		try {
			client = SqlMapMgrP.getSqlMap();
			client.startTransaction();
			return getFnNoCardCode(client, request);
			
		} catch (SQLException ex) {
			throw ex;
		} finally {
			try {
				client.endTransaction();
			} catch (Exception e) {}
		}	
	}
	
	public static List<Box> getFnNoCardCode(SqlMapClient client, Box request) throws SQLException {
		return client.queryForList("smartro.pg.common.biz.select.fn_no.by_fn_cd", request);
	}
	
	
	/**
	 * Runs the statement with no parameters and does not start a transaction before the query; the
	 * single result comes back as a Box.
	 */
	public static Box selectTidSequence() throws SQLException {

        SqlMapClient client = null;
        try {
            client = SqlMapMgrP.getSqlMap();
            return (Box) client.queryForObject("smartro.pg.common.biz.select.nexttid");
            
        } catch (SQLException ex) {
            throw ex;
        } finally {
            try {
                client.endTransaction();
            } catch (Exception e) {}
        }
    }	
	
	/**
	 * Only a client overload exists, so callers must supply their own client and transaction.
	 */
	public static Box getBillKeyInfo(SqlMapClient client, Box req) throws SQLException{
		return (Box) client.queryForObject("fendelio.pg.common.biz.select.bill_master", req);
	}    

}
