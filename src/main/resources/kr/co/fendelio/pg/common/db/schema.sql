-- Schema of the PG database used by CommonBiz (H2). Run on every connection, so each
-- statement must be repeatable.

-- merchants
CREATE TABLE IF NOT EXISTS merchant (mid VARCHAR(10) PRIMARY KEY, cat_id VARCHAR(20), limit_instmn VARCHAR(2));
CREATE TABLE IF NOT EXISTS merchant_key (mid VARCHAR(10) PRIMARY KEY, mer_key VARCHAR(100));
CREATE TABLE IF NOT EXISTS mer_svc (mid VARCHAR(10), svc_cd VARCHAR(2), svc_prdt_cd VARCHAR(2), PRIMARY KEY (mid, svc_cd));
CREATE TABLE IF NOT EXISTS ninst_fee (mid VARCHAR(10) PRIMARY KEY, ninst_mon VARCHAR(20));
CREATE TABLE IF NOT EXISTS card_member (mid VARCHAR(10), fn_cd VARCHAR(3), mbs_no VARCHAR(20), auth_type VARCHAR(2), key_in_cl VARCHAR(2), PRIMARY KEY (mid, fn_cd));
CREATE TABLE IF NOT EXISTS fnno (mid VARCHAR(10) PRIMARY KEY, cp_id VARCHAR(20));
CREATE TABLE IF NOT EXISTS cpid (mid VARCHAR(10), fncd_cp VARCHAR(3), goods_cl VARCHAR(1), cp_id VARCHAR(20));
CREATE TABLE IF NOT EXISTS bill_master (bill_key VARCHAR(40) PRIMARY KEY, mid VARCHAR(10));
CREATE TABLE IF NOT EXISTS password (emp_no VARCHAR(20) PRIMARY KEY, password VARCHAR(100));
CREATE TABLE IF NOT EXISTS aphrozone_mid (mid VARCHAR(10) PRIMARY KEY, cnt INT, amt BIGINT);

-- transactions
CREATE TABLE IF NOT EXISTS card_trans (tid VARCHAR(30) PRIMARY KEY, mid VARCHAR(10), app_no VARCHAR(20), mall_user_id VARCHAR(40), amt BIGINT);
CREATE TABLE IF NOT EXISTS bank_trans (tid VARCHAR(30) PRIMARY KEY, mid VARCHAR(10), amt BIGINT);
CREATE TABLE IF NOT EXISTS cellphone_trans (tid VARCHAR(30) PRIMARY KEY, mid VARCHAR(10), amt BIGINT);
CREATE TABLE IF NOT EXISTS escrow_trans (tid VARCHAR(30) PRIMARY KEY, mid VARCHAR(10));
CREATE TABLE IF NOT EXISTS trans_req (tid VARCHAR(30) PRIMARY KEY, mid VARCHAR(10), oid VARCHAR(64));
CREATE TABLE IF NOT EXISTS rcpt_trans (tid VARCHAR(30) PRIMARY KEY, org_tid VARCHAR(30));
CREATE TABLE IF NOT EXISTS payreq_trans (rid VARCHAR(40) PRIMARY KEY, tid VARCHAR(30), mid VARCHAR(10), amt BIGINT);
CREATE TABLE IF NOT EXISTS vacct_trans (tid VARCHAR(30) PRIMARY KEY, vtid VARCHAR(30));
CREATE SEQUENCE IF NOT EXISTS tid_seq;

-- auth records
CREATE TABLE IF NOT EXISTS isp_auth (tid VARCHAR(30) PRIMARY KEY, mid VARCHAR(10), auth_data VARCHAR(4000));
CREATE TABLE IF NOT EXISTS isp_auth_m (tid VARCHAR(30) PRIMARY KEY, mid VARCHAR(10), auth_data VARCHAR(4000));
CREATE TABLE IF NOT EXISTS visa_auth (tid VARCHAR(30) PRIMARY KEY, mid VARCHAR(10), auth_data VARCHAR(4000));

-- codes and reference data
CREATE TABLE IF NOT EXISTS code (code_cl VARCHAR(10), code VARCHAR(10), code_nm VARCHAR(100), order_no INT, foreign_yn VARCHAR(1), PRIMARY KEY (code_cl, code));
CREATE TABLE IF NOT EXISTS fn_nm_code1 (col_nm VARCHAR(40) PRIMARY KEY, fn_cd VARCHAR(3), fn_nm VARCHAR(100));
CREATE TABLE IF NOT EXISTS fn_no (fn_cd VARCHAR(3), card_cd VARCHAR(3), fn_no VARCHAR(20), PRIMARY KEY (fn_cd, card_cd));
CREATE TABLE IF NOT EXISTS vbank_info (fn_cd VARCHAR(3), fn_nm VARCHAR(100), mid VARCHAR(10));
CREATE TABLE IF NOT EXISTS day_info (day_dt VARCHAR(8) PRIMARY KEY, holiday_yn VARCHAR(1));
CREATE TABLE IF NOT EXISTS bank_info (bank_cd VARCHAR(3) PRIMARY KEY, bank_nm VARCHAR(100));
CREATE TABLE IF NOT EXISTS point_card (mid VARCHAR(10), fn_cd VARCHAR(3), point_cd VARCHAR(10));
CREATE TABLE IF NOT EXISTS event_merchant (mid VARCHAR(10), fn_cd VARCHAR(3), event_nm VARCHAR(100));
CREATE TABLE IF NOT EXISTS event_card (fn_cd VARCHAR(3), fr_dt VARCHAR(8), to_dt VARCHAR(8), event_nm VARCHAR(100));
CREATE TABLE IF NOT EXISTS banner (position VARCHAR(10), order_no INT, img_url VARCHAR(200), link_url VARCHAR(200));
